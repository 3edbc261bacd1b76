/*
 * Test helper that writes text files as UTF-8, creating their parent folders first, and that can
 * select the second wallpaper in shared preferences before writing into that wallpaper's folder.
 */
package co.jaldera.livewallpaper.aymm;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;

/**
 * Writes the layouts, sprite, modifier and effect files that the tests give the wallpaper.
 */
public final class LayoutFiles {

	public static File write(File file, String text) throws Exception {
		// Missing parent folders are created here; Files.write then overwrites any file that
		// already exists.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Writes a file of the second wallpaper (path relative to its resource folder) and chooses
	 * that wallpaper for the next start.
	 */
	public static File wallpaper2(String path, String text) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the index is stored before the file is written.
		context.getSharedPreferences("WallpaperSetting", Context.MODE_PRIVATE).edit()
				.putInt("wallpaperIndex", 2).commit();
		return write(new File(context.getFilesDir(), "ldengine/wallpaper2/resource/" + path), text);
	}
}
