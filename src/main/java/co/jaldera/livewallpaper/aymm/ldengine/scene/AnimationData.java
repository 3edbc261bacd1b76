/*
 * Holds one frame animation for EffectSprite: its frame range, per-frame durations, loop flag and
 * count, and whether it stops the current modifier.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

public final class AnimationData {

	public AnimationData(int startFrame, int endFrame, long[] frameTimes, boolean loop) {
		this.startFrame = startFrame;
		this.endFrame = endFrame;
		this.frameTimes = frameTimes;
		this.loop = loop;
	}

	public AnimationData() {
	}

	int startFrame;
	
	int endFrame;
	
	long[] frameTimes;
	
	boolean stopModifier = false;
	
	boolean loop;
	
	int loopCount;
	
}
