/*
 * Read and write access to the stored index of the chosen wallpaper.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.util;

public interface WallpaperIndexStore {
	int getWallpaperIndex();
	void setWallpaperIndex(int index);
}
