/*
 * Builds one object per item of the scene's "effect" component by loading each item's path plus
 * "/Effect.xml" through EffectLoader, in item order. It returns null when the component's enabled
 * flag is true.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader;

import co.jaldera.livewallpaper.aymm.ldengine.core.effect.EffectGroup;
import co.jaldera.livewallpaper.aymm.ldengine.core.effect.EffectItem;
import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;

import java.util.ArrayList;

public final class EffectListLoader {
	public static ArrayList loadEffects(org.andengine.b.a_2 engine, Scene scene) {
		EffectGroup effectGroup = (EffectGroup) scene.getComponent("effect");
		if (effectGroup.enabled) return null;
		ArrayList<EffectItem> items = effectGroup.items;
		ArrayList<org.andengine.c.b.a_2> effects = new ArrayList<org.andengine.c.b.a_2>();
		for (EffectItem item : items) {
			effects.add(EffectLoader.loadEffect(engine, item.path + "/Effect.xml"));
		}
		return effects;
	}

}
