/*
 * A sprite that runs configured modifiers in turn on each touch. setEffectData keeps only
 * "modifier" entries, loads each through ModifierLoader and attaches a ModifierCallback. The touch
 * handler calls r, then registers and restarts the next modifier. When a modifier finishes,
 * ModifierCallback re-registers and restarts currentModifier, but only if setCurrentModifier has
 * supplied one.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info.ModifierInfo;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.ModifierLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode;

import java.util.ArrayList;

public final class ModifierSprite extends org.andengine.c.e.e {

	private int modifierIndex = 0;

	private ArrayList effectData;
	
	private ArrayList modifiers;
	
	org.andengine.c.a.h currentModifier;
	
	public ModifierSprite(
			float pX,
			float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	
	public final void setEffectData(ArrayList effectData) {
		this.effectData = effectData;
		if (effectData != null && effectData.size() > 0) {
			modifiers = new ArrayList();
			for (Object obj : effectData) {
				ModifierInfo data = (ModifierInfo) obj;
				// Entries of any other type, "both" and "animation" included, are skipped, unlike
				// in EffectSprite.
				if(data.type.equals("modifier")) {
					ModifierNode node = new ModifierLoader()
							.loadModifier(data.src);
					org.andengine.c.a.h modifier = node.toModifier();
					modifier.a(new ModifierCallback(this));
					modifiers.add(modifier);
				}
			}
		}
	}

	public final void setCurrentModifier(org.andengine.c.a.h modifier) {
		this.currentModifier = modifier;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Effect data without a "modifier" entry leaves the list empty, and touches then reach
		// only the base handler too.
		if(modifiers != null && modifiers.size() > 0) {
			// The index wraps around, so with two modifiers the touches use modifiers 0, 1, 0, 1.
			if(modifierIndex >= modifiers.size()) {
				modifierIndex = 0;
			}
			this.r();
			org.andengine.c.a.h modifier = (org.andengine.c.a.h) modifiers.get(modifierIndex);
			b(modifier);
			modifier.c();
			modifierIndex++;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
