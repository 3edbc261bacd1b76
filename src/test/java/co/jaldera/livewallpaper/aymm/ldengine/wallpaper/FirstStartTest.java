/*
 * Checks what creating the service does with the saved wallpaper choice and with the unpacked
 * files, and separately checks FileUtils.unzip. The first test creates the service three times
 * over the same app files and preferences: with index 2, then with no saved index, then after
 * locker.xml is deleted. Each step depends on the files and preferences the step before it left.
 * The second test builds small zip archives and checks both the return value and what lands on
 * disk.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import co.jaldera.livewallpaper.aymm.ldengine.loader.util.FileUtils;
import co.jaldera.livewallpaper.aymm.ldengine.state.EffectManager;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

	private static void create() {
		// Each call builds and creates a fresh service instance, so the start-up path runs again
		// against whatever files and preferences exist at that moment.
		Robolectric.buildService(LDLivewWallpaperService.class).create();
	}

	@Test
	public void theChosenLayoutIsLoadedAndTheWallpaperUnpackedOnlyWhenItsLayoutIsMissing() throws Exception {
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		SharedPreferences preferences = RuntimeEnvironment.getApplication()
				.getSharedPreferences("WallpaperSetting", Context.MODE_PRIVATE);

		// Index 2 loads wallpaper2's layout; without a width the zoom stays 1.
		preferences.edit().putInt("wallpaperIndex", 2).commit();
		write(new File(files, "ldengine/wallpaper2/resource/locker.xml"), "<locker height=\"640\" />");
		create();
		// Layout attributes come back as strings, which is why the test expects "640" and not a
		// number.
		assertEquals("640", EffectManager.getInstance().scene.getHeight());
		assertEquals(GameContext.wallpaper2ResourcePath, GameContext.currentResourcePath);
		assertEquals(1f, GameContext.getInstance().getZoomX(), 0f);
		assertEquals(1f, GameContext.getInstance().getZoomY(), 0f);

		// Unset, the index is 1 and is written back; the layout's size over the screen's is the zoom.
		preferences.edit().clear().commit();
		File locker = new File(files, "ldengine/wallpaper/resource/locker.xml");
		File marker = new File(locker.getParentFile(), "marker");
		// createNewFile throws if the folder is missing, so this also shows that the first start
		// unpacked the bundled wallpaper even though index 2 was chosen.
		assertTrue(marker.createNewFile());
		create();
		assertEquals(1, preferences.getInt("wallpaperIndex", 0));
		assertEquals("480", EffectManager.getInstance().scene.getWidth());
		org.andengine.b.a.a_2 camera = GameContext.getInstance().getCamera();
		// The zoom divides the camera's size by the layout's 480 by 800; for example, a camera 720
		// wide gives 720 / 480 = 1.5.
		assertEquals(camera.e() / 480, GameContext.getInstance().getZoomX(), 1e-4f);
		assertEquals(camera.f() / 800, GameContext.getInstance().getZoomY(), 1e-4f);
		// A second start leaves the unpacked folder alone.
		assertTrue(marker.exists());

		// A missing locker.xml is unpacked again, into a fresh folder.
		assertTrue(locker.delete());
		create();
		assertTrue(locker.isFile());
		// The marker, made by the test, is gone, so the files of the old folder are not kept.
		assertFalse(marker.exists());
	}

	@Test
	public void unzipNeedsTheTrailingSeparatorAndKeepsToItsFolder() throws Exception {
		File dir = Files.createTempDirectory("unzip").toFile();
		File zip = new File(dir, "a.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("resource/locker.xml"));
			out.write("<locker />".getBytes(StandardCharsets.UTF_8));
		}
		File target = new File(dir, "out");

		// Without the trailing separator, unzip returns false. list() returns an empty array and
		// not null, so the out folder exists but holds nothing.
		assertFalse(FileUtils.unzip(zip.getPath(), target.getPath()));
		assertArrayEquals(new String[0], target.list());

		assertTrue(FileUtils.unzip(zip.getPath(), target.getPath() + File.separator));
		assertTrue(new File(target, "resource/locker.xml").isFile());

		// An entry that climbs out of the folder is not written.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// Only the entry's name matters here, so no bytes are written for it.
			out.putNextEntry(new ZipEntry("../outside.xml"));
		}
		assertFalse(FileUtils.unzip(zip.getPath(), target.getPath() + File.separator));
		// dir/out/../outside.xml would resolve to dir/outside.xml, and the whole unzip reports
		// failure.
		assertFalse(new File(dir, "outside.xml").exists());
	}
}
