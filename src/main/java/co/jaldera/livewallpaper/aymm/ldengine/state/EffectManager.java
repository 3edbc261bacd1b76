/*
 * Lazily created singleton holding the active Scene, which BackgroundLoader reads for its
 * "background" component. scene stays null until assigned. indexStore is taken from
 * PreferenceIndexStore when the instance is created.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.PreferenceIndexStore;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.WallpaperIndexStore;

public final class EffectManager {

	private static EffectManager instance;

	public static EffectManager getInstance() {
		if (instance == null)
			instance = new EffectManager();
		return instance;
	}

	public WallpaperIndexStore indexStore = PreferenceIndexStore
			.getInstance();
	
	public Scene scene;
	
}
