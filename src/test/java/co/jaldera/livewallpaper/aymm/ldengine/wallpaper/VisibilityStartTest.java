/*
 * Checks the overlay window and the game engine against the wallpaper's visibility. Creating the
 * service adds one overlay view through the window manager. Creating the engine's surface puts the
 * service in the foreground with the game engine stopped. Showing and hiding the wallpaper then
 * switch the overlay and the engine together, and destroying the service removes the overlay.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import co.jaldera.livewallpaper.aymm.MyApplication;
import co.jaldera.livewallpaper.aymm.R;
import co.jaldera.livewallpaper.aymm.c.OverlayView;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class VisibilityStartTest {

	/**
	 * Lists the views that Robolectric's shadow window manager holds as added and not yet removed;
	 * an empty list means the overlay is gone.
	 */
	static List<View> windows() {
		ShadowWindowManagerImpl windowManager = Shadow.extract(RuntimeEnvironment.getApplication()
				.getSystemService(Context.WINDOW_SERVICE));
		return windowManager.getViews();
	}

	@Test
	public void theOverlayAndTheEngineFollowTheWallpapersVisibility() {
		ServiceController<LDLivewWallpaperService> controller = Robolectric.buildService(LDLivewWallpaperService.class)
				.create();
		View overlay = windows().get(0);
		assertTrue(overlay instanceof OverlayView);
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
		// The overlay uses the same params object that the application holds, so changing those
		// params changes this window.
		assertSame(MyApplication.app.getLayoutParams(), params);
		// TYPE_PHONE places the view above other apps' windows.
		assertEquals(WindowManager.LayoutParams.TYPE_PHONE, params.type);
		assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
		assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.width);
		// FLAG_NOT_FOCUSABLE keeps key input going to the windows behind the overlay.
		assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);

		// The game created: in the foreground, the engine stopped until the wallpaper is shown.
		WallpaperService.Engine engine = controller.get().onCreateEngine();
		engine.onSurfaceCreated(null);
		ShadowService service = shadowOf(controller.get());
		assertEquals(20130822, service.getLastForegroundNotificationId());
		Notification notification = service.getLastForegroundNotification();
		// The ongoing flag stops the user from dismissing the notification.
		assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);
		// A content intent lets a tap on the notification open something.
		assertTrue(notification.contentIntent != null);
		// Android shows the application's icon on a notification that has none of its own.
		assertEquals(R.drawable.ic_launcher, controller.get().getApplicationInfo().icon);
		org.andengine.b.a_2 gameEngine = GameContext.getInstance().getEngine();
		// Stopped here, so the scene is not stepped while the wallpaper is off screen.
		assertFalse(gameEngine.isRunning());

		engine.onVisibilityChanged(true);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertTrue(gameEngine.isRunning());

		engine.onVisibilityChanged(false);
		assertEquals(View.GONE, overlay.getVisibility());
		assertFalse(gameEngine.isRunning());

		controller.destroy();
		// Destroy removes the overlay, leaving no views with the window manager.
		assertTrue(windows().isEmpty());
	}
}
