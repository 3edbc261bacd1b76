/*
 * Wraps one public Hashtable, which rejects null keys and null values.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.cache;

import java.util.Hashtable;

public final class ModifierCache {
	public Hashtable entries = new Hashtable();

	public ModifierCache() {
	}
}
