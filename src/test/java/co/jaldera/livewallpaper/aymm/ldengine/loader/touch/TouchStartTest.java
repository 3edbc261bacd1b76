/*
 * Checks the touch effect through the wallpaper engine's touch input. A press moves the sprite of
 * the "toucheffect" component to the pressed point and shows it. The sprite hides again 500 ms
 * after the latest press, measured on the main looper's clock.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import co.jaldera.livewallpaper.aymm.WallpaperStart;
import co.jaldera.livewallpaper.aymm.ldengine.state.EffectManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchStartTest {

	@Test
	public void aPressShowsTheTouchSpriteThereUntilTheDelayAfterTheLastPress() throws Exception {
		WallpaperService.Engine engine = WallpaperStart.start();
		// The sprite object is read once and kept, so every assertion below sees the same object
		// that the touch handling changes.
		org.andengine.c.e.e sprite = ((TouchEffect) EffectManager.getInstance().scene.getComponent("toucheffect")).sprite;

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		assertTrue(sprite.visible);
		assertEquals(100f, sprite.x, 0f);
		assertEquals(200f, sprite.y, 0f);

		// Robolectric's main looper runs delayed tasks only when the test moves its clock, so
		// idleFor is what lets the hide delay pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
		assertEquals(50f, sprite.x, 0f);
		// The second press restarts the 500 ms delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// 600 ms have now passed since the first press, which is past its 500 ms, yet the sprite
		// still shows.
		assertTrue(sprite.visible);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// 300 + 200 = 500 ms after the second press, the sprite is hidden.
		assertFalse(sprite.visible);
	}
}
