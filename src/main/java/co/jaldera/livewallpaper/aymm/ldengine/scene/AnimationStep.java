package co.jaldera.livewallpaper.aymm.ldengine.scene;

/**
 * type decides which of modifier and animation EffectSprite fills and runs for this step.
 */
public final class AnimationStep {

	String type;
	
	org.andengine.c.a.h modifier;
	
	AnimationData animation;
	
}
