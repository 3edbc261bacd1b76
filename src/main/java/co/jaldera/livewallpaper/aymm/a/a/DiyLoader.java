/*
 * Turns a folder of layout files into a list of scenes, reading each regular file through
 * LayoutLoader and dropping those that give null.
 */
package co.jaldera.livewallpaper.aymm.a.a;

import co.jaldera.livewallpaper.aymm.ldengine.loader.layout.LayoutLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the DIY layouts of a wallpaper.
 */
public final class DiyLoader {

	/**
	 * Loads every file in dir through LayoutLoader.load, in name order, and keeps those that load.
	 * The list is empty, never null, when dir is absent or holds none.
	 */
	public static List load(String dir) {
		List scenes = new ArrayList();
		// listFiles gives null when dir is missing or is not a directory, and the list then stays
		// empty.
		File[] files = new File(dir).listFiles();
		if (files != null) {
			// Files are sorted by path name, so 1.xml loads before 2.xml.
			Arrays.sort(files);
			for (File file : files) {
				if (file.isFile()) {
					Scene scene = LayoutLoader.load(file.getPath());
					if (scene != null) {
						scenes.add(scene);
					}
				}
			}
		}
		return scenes;
	}
}
