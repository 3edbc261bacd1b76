package co.jaldera.livewallpaper.aymm.ldengine.scene;

/**
 * Listener attached to each step modifier; does nothing while the owner has no currentModifier.
 */
final class EffectCallback implements org.andengine.f.h.h {
	final EffectSprite owner;
	
	EffectCallback(EffectSprite sprite) {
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
