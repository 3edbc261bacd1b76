/*
 * Lazily created singleton holding the background sprite list; it is null until BackgroundLoader
 * fills it.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import java.util.ArrayList;

public final class ResourceHolder {

	private ResourceHolder() {
	}

	private static ResourceHolder instance;

	public static ResourceHolder getInstance() {
		if (instance == null)
			instance = new ResourceHolder();
		return instance;
	}
	ArrayList frames;
}
