/*
 * Merges a list of DIY scenes into one scene by calling Scene.merge once for each element.
 */
package co.jaldera.livewallpaper.aymm.a.a;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;

import java.util.List;

/**
 * Applies DIY layouts over the wallpaper's layout.
 */
public final class DiyApplier {

	/**
	 * Merges each DIY scene of the list into scene, in list order.
	 */
	public final void apply(Scene scene, List diyScenes) {
		for (Object diyScene : diyScenes) {
			// An element that is not a Scene throws ClassCastException.
			scene.merge((Scene) diyScene);
		}
	}
}
