/*
 * Emptiness checks for the loaders; hasValue runs exactly the same test as isNotEmpty.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.util;

public final class StringUtils {

	/**
	 * True for a string with text; false for null and "".
	 */
	public static boolean isNotEmpty(String value) {
		// A string made only of spaces counts as having text.
		return value != null && value.length() > 0;
	}

	public static boolean hasValue(String value) {
		return isNotEmpty(value);
	}
}
