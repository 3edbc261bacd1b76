/*
 * Loads two layouts in turn through LayoutLoader and BackgroundLoader and checks the shared frame
 * list and each scene's timers. A background of two images gets one timer on the scene passed to
 * the loader, and a background of one image gets none. The second load empties the list that the
 * first load filled before it adds its own frame. The engine and the resource folder are set by
 * hand first, and the image files are written into that folder.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.ldengine.loader.layout.LayoutLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRulesTest {

	@Test
	public void oneImageHasNoTimerAndASecondLoadReplacesTheFrames() throws Exception {
		File dir = Files.createTempDirectory("background").toFile();
		GameContext.currentResourcePath = dir.getPath() + "/";
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(480, 800);
		GameContext.getInstance().setEngine(new org.andengine.b.a_2(new org.andengine.b.c.b(
				org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.c(480, 800), camera)));
		write(new File(dir, "a.png"), "");
		write(new File(dir, "b.png"), "");
		String image = "<image src=\"a.png\" width=\"480\" height=\"800\" />";
		File two = write(new File(dir, "two.xml"), "<locker><background duration=\"2\">" + image
				+ image.replace("a.png", "b.png") + "</background></locker>");
		File one = write(new File(dir, "one.xml"), "<locker><background duration=\"2\">" + image + "</background></locker>");

		EffectManager.getInstance().scene = LayoutLoader.load(two.getPath());
		org.andengine.c.c.e first = new org.andengine.c.c.e();
		new BackgroundLoader(Controller.getInstance(), first).run();
		// The list is kept by reference, so the isEmpty check after the second load shows that
		// this same object was cleared and not merely replaced.
		ArrayList firstFrames = ResourceHolder.getInstance().frames;
		assertEquals(2, firstFrames.size());
		// Two frames give exactly one timer, on the scene object that was handed to this loader.
		assertEquals(1, first.timers.size());

		EffectManager.getInstance().scene = LayoutLoader.load(one.getPath());
		org.andengine.c.c.e second = new org.andengine.c.c.e();
		new BackgroundLoader(Controller.getInstance(), second).run();
		assertTrue(firstFrames.isEmpty());
		// The second layout has one image, so the list holds only its frame.
		assertEquals(1, ResourceHolder.getInstance().frames.size());
		// With a single frame there is nothing to cycle, so no timer is added, even though the
		// duration is still 2.
		assertTrue(second.timers.isEmpty());
	}
}
