/*
 * Checks that after the service is destroyed, its overlay window is left as it is. A late
 * visibility change keeps the overlay GONE, and a second onDestroy keeps the window manager's list
 * empty. The overlay is found through VisibilityStartTest.windows.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class OverlayAfterDestroyTest {

	@Test
	public void aSecondDestroyOrAShowAfterDestroyLeavesTheRemovedOverlayAlone() {
		ServiceController<LDLivewWallpaperService> controller = Robolectric.buildService(LDLivewWallpaperService.class)
				.create();
		WallpaperService.Engine engine = controller.get().onCreateEngine();
		View overlay = VisibilityStartTest.windows().get(0);
		// Hiding first sets the overlay to GONE, so it is the later show that must be ignored.
		engine.onVisibilityChanged(false);
		controller.destroy();

		engine.onVisibilityChanged(true);
		assertEquals(View.GONE, overlay.getVisibility());
		controller.get().onDestroy();
		// A second onDestroy must not fail on a window that is already removed.
		assertTrue(VisibilityStartTest.windows().isEmpty());
	}
}
