/*
 * Checks the DIY path at the loader level. A base layout is written to a temp folder, DIY layouts
 * are loaded from its diy/ folder and merged into it, and the merged scene is inspected. A merge
 * replaces only the sections a DIY layout carries, and a file that merges later wins over an
 * earlier one.
 */
package co.jaldera.livewallpaper.aymm.a.a;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundConfig;
import co.jaldera.livewallpaper.aymm.ldengine.decoration.DecorationConfig;
import co.jaldera.livewallpaper.aymm.ldengine.loader.layout.LayoutLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffect;
import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiyRulesTest {

	@Test
	public void diyLayoutsMergeOnlyTheSectionsTheyHave() throws Exception {
		String res = Files.createTempDirectory("res").toString() + "/";
		// Set before loading because the scene resolves resource paths against it, as the res +
		// "diy/spark" check shows.
		GameContext.currentResourcePath = res;
		write(new File(res, "locker.xml"), "<locker width=\"480\" height=\"800\">"
				+ "<background duration=\"5\"><image src=\"a.png\" width=\"480\" height=\"800\" /></background>"
				+ "<decoration><sprite name=\"star\" src=\"star\" x=\"0\" y=\"0\" /></decoration>"
				+ "<toucheffect type=\"Sprite\" src=\"touch\" goneDelay=\"500\" /></locker>");

		// No diy/ folder: an empty list, so nothing is applied.
		assertTrue(DiyLoader.load(res + "diy/").isEmpty());

		// Applied in name order: 2.xml after 1.xml.
		write(new File(res, "diy/2.xml"), "<locker width=\"480\" height=\"800\">"
				+ "<toucheffect type=\"Particle\" src=\"diy/spark\" goneDelay=\"200\" /></locker>");
		// 1.xml is written after 2.xml, so the merge order depends on DiyLoader's name sort and
		// not on creation order.
		write(new File(res, "diy/1.xml"), "<locker width=\"480\" height=\"800\">"
				+ "<toucheffect type=\"Sprite\" src=\"diy/ring\" goneDelay=\"100\" /></locker>");
		Scene scene = LayoutLoader.load(res + "locker.xml");
		List diys = DiyLoader.load(res + "diy/");
		assertEquals(2, diys.size());
		new DiyApplier().apply(scene, diys);

		// The touch effect is taken over with its own path.
		TouchEffect touchEffect = (TouchEffect) scene.getComponent("toucheffect");
		// 2.xml merges last, so its Particle effect replaces both the base Sprite effect and
		// 1.xml's ring.
		assertEquals(res + "diy/spark", touchEffect.resourcePath);
		assertEquals("Particle", touchEffect.type);
		// The sections the DIY layouts lack are left alone.
		BackgroundConfig background = (BackgroundConfig) scene.getComponent("background");
		// Duration stays "5" with one image, because no DIY file has a background.
		assertEquals("5", background.duration);
		assertEquals(1, background.images.size());
		assertEquals(1, ((DecorationConfig) scene.getComponent("decoration")).sprites.size());
	}
}
