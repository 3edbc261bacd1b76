package co.jaldera.livewallpaper.aymm.ldengine.scene;

import org.andengine.c.e.b_2;

/**
 * Replays owner.animationData, not the step's data, and passes its loop flag as the last
 * argument. The step's stopModifier flag decides whether currentModifier is handed back to the
 * owner.
 */
final class AnimationEndCallback implements b_2 {
	
	final EffectSprite owner;
	
	private final AnimationData animation;

	AnimationEndCallback(EffectSprite owner, AnimationData animation) {
		this.owner = owner;
		this.animation = animation;
	}
	
	@Override
	public void a() {
		long[] durations = owner.animationData.frameTimes;
		int startFrame = owner.animationData.startFrame;
		int endFrame = owner.animationData.endFrame;
		boolean looping = owner.animationData.loop;
		owner.a(durations, startFrame, endFrame, looping);
		if(animation.stopModifier) {
			owner.b(owner.currentModifier);
			owner.currentModifier.c();
		}
	}
}
