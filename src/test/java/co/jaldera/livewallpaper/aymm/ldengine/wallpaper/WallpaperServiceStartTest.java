/*
 * Runs the whole start from the bundled wallpaper and checks both the files it leaves and the
 * scene it builds. The wallpaper's resource folder should be unpacked under the app's files
 * folder, with no wallpaper.ld left there. The scene should get the bundled background, three
 * children, a touch listener and a timer for the background.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.WallpaperStart;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffectListener;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ModifierSprite;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceStartTest {

	@Test
	public void startUnpacksTheBundledWallpaperAndBuildsItsScene() throws Exception {
		WallpaperStart.start();

		File files = RuntimeEnvironment.getApplication().getFilesDir();
		assertTrue(new File(files, "ldengine/wallpaper/resource/locker.xml").isFile());
		assertFalse(new File(files, "wallpaper.ld").exists());

		org.andengine.c.c.e scene = GameContext.getInstance().getEngine().getScene();
		org.andengine.c.e.e background = ((org.andengine.c.c.a.d) scene.background).sprite;
		// Only the ends of the paths are checked, since images resolve to full paths under the
		// app's files folder.
		assertTrue(background.region.source.file.getPath().endsWith("resource/bg1.png"));
		assertEquals(3, scene.children.size());
		ModifierSprite star = (ModifierSprite) scene.children.get(0);
		assertTrue(star.region.source.file.getPath().endsWith("star/star.png"));
		// The second child is the particle effect, and the third is the hidden touch sprite.
		assertTrue(scene.children.get(1) instanceof org.andengine.c.b.a_2);
		assertFalse(((org.andengine.c.e.e) scene.children.get(2)).visible);
		assertTrue(scene.listener instanceof TouchEffectListener);
		// The first scene timer repeats every 5 seconds; with several frames, that is how long
		// each background image shows.
		assertEquals(5f, scene.timers.get(0).seconds, 0f);
	}
}
