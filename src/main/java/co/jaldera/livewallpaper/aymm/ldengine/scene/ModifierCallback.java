package co.jaldera.livewallpaper.aymm.ldengine.scene;

/**
 * Does the same for ModifierSprite as EffectCallback does for EffectSprite; does nothing while
 * currentModifier is null.
 */
final class ModifierCallback implements org.andengine.f.h.h {
	final ModifierSprite owner;
	
	ModifierCallback(ModifierSprite sprite) {
		owner = sprite;
	}
	@Override
	public void a(org.andengine.f.h.f pModifier, Object pItem) {
		if(owner.currentModifier != null) {
			owner.b(owner.currentModifier);
			owner.currentModifier.c();
		}
	}
	@Override
	public void a(Object item) {
		// No needs to do anything;
	}
}
