/*
 * Empty class holding only a public no-argument constructor.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser;

public final class ModifierHelper {
	public ModifierHelper() {
	}
}
