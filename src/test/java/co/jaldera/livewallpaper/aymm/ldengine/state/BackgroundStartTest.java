/*
 * Starts the wallpaper with a background of three images and a duration of 2, then steps the
 * engine's clock by hand. The shown image should advance from a to b to c and then wrap back to a.
 * The shown image is named through the file behind the background sprite's region.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.wallpaper2;
import static org.junit.Assert.assertEquals;

import co.jaldera.livewallpaper.aymm.WallpaperStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundStartTest {

	private static String background(org.andengine.c.c.e scene) {
		return ((org.andengine.c.c.a.d) scene.background).sprite.region.source.file.getName();
	}

	@Test
	public void theBackgroundShowsTheNextImageEachPeriod() throws Exception {
		StringBuilder images = new StringBuilder();
		for (String name : new String[] { "a.png", "b.png", "c.png" }) {
			wallpaper2(name, "");
			images.append("<image src=\"" + name + "\" width=\"480\" height=\"800\" />");
		}
		wallpaper2("locker.xml", "<locker width=\"480\" height=\"800\"><background duration=\"2\">" + images
				+ "</background></locker>");

		WallpaperStart.start();

		org.andengine.b.a_2 engine = GameContext.getInstance().getEngine();
		org.andengine.c.c.e scene = engine.getScene();
		assertEquals("a.png", background(scene));
		// 1.5 s is short of the 2 s period, so the first image still shows.
		engine.step(1.5f);
		assertEquals("a.png", background(scene));
		// 1.5 + 0.5 reaches exactly 2.0, and the change happens at that moment.
		engine.step(0.5f);
		assertEquals("b.png", background(scene));
		engine.step(2);
		assertEquals("c.png", background(scene));
		engine.step(2);
		// After 6 s, the third change wraps back to the first image.
		assertEquals("a.png", background(scene));
	}
}
