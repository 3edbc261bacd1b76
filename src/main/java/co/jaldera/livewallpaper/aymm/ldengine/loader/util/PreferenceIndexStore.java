/*
 * Keeps the chosen wallpaper index in the private "WallpaperSetting" shared preferences behind
 * WallpaperIndexStore, through one lazily created instance.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.jaldera.livewallpaper.aymm.MyApplication;

public final class PreferenceIndexStore implements WallpaperIndexStore {
	private static WallpaperIndexStore instance = null;
	
	/**
	 * Opened when the instance is built, so MyApplication.app must already be set by then.
	 */
	private final SharedPreferences preferences=MyApplication.app.getApplicationContext()
			.getSharedPreferences("WallpaperSetting",Context.MODE_PRIVATE);
	
	public static WallpaperIndexStore getInstance() {
		if( instance == null ) {
			instance = new PreferenceIndexStore();
		}
		return instance;
	}
	 
	@Override
	public final int getWallpaperIndex() {
		// Reads 1 when no index has been stored yet.
		return preferences.getInt("wallpaperIndex", 1);
	}

	@Override
	public final void setWallpaperIndex(int index) {
		// commit writes synchronously before returning.
		preferences.edit()
			.putInt("wallpaperIndex", index)
			.commit();
	}
}
