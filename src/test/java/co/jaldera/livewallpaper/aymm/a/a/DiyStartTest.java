/*
 * Starts the whole wallpaper with a DIY layout in the bundled wallpaper's diy/ folder. The built
 * scene must use the DIY background image, keep the bundled star sprite and add the DIY moon
 * sprite after it, with the moon's position scaled to the screen.
 */
package co.jaldera.livewallpaper.aymm.a.a;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.WallpaperStart;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import co.jaldera.livewallpaper.aymm.ldengine.wallpaper.LDLivewWallpaperService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiyStartTest {

	@Test
	public void aDiyLayoutReplacesTheBackgroundAndAddsADecorationSprite() throws Exception {
		// The first start unpacks the bundled wallpaper; its diy/ folder is filled before the next.
		Robolectric.buildService(LDLivewWallpaperService.class).create();
		File diy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ldengine/wallpaper/resource/diy");
		// Only the path of this file is asserted, never its contents.
		write(new File(diy, "moon/sky.png"), "");
		// The moon folder has its own Sprite.xml, so the layout's src "diy/moon" resolves to this
		// folder and the image to diy/moon/moon.png.
		write(new File(diy, "moon/Sprite.xml"), "<sprite type=\"Static\"><resources>"
				+ "<img src=\"moon.png\" width=\"32\" height=\"32\" /></resources></sprite>");
		write(new File(diy, "layout.xml"), "<locker width=\"480\" height=\"800\">"
				+ "<background duration=\"5\"><image src=\"diy/moon/sky.png\" width=\"480\" height=\"800\" /></background>"
				+ "<decoration><sprite name=\"moon\" src=\"diy/moon\" x=\"0.1\" y=\"0.1\" /></decoration></locker>");

		WallpaperStart.start();

		org.andengine.c.c.e scene = GameContext.getInstance().getEngine().getScene();
		org.andengine.c.e.e background = ((org.andengine.c.c.a.d) scene.background).sprite;
		assertTrue(background.region.source.file.getPath().endsWith("resource/diy/moon/sky.png"));
		assertTrue(scene.timers.isEmpty());
		// Bundled decoration sprites come first and DIY ones after them, so the moon is child 1.
		org.andengine.c.e.e star = (org.andengine.c.e.e) scene.children.get(0);
		org.andengine.c.e.e moon = (org.andengine.c.e.e) scene.children.get(1);
		assertTrue(star.region.source.file.getPath().endsWith("resource/star/star.png"));
		assertTrue(moon.region.source.file.getPath().endsWith("resource/diy/moon/moon.png"));
		// x="0.1" is a fraction of the screen width, giving scaleX * 0.1 within one pixel.
		assertEquals(GameContext.getInstance().getScaleX() * 0.1f, moon.x, 1f);
	}
}
