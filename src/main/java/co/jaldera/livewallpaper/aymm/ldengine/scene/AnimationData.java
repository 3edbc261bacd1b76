package co.jaldera.livewallpaper.aymm.ldengine.scene;

/**
 * Frame range, per-frame durations and flags for one animation; unset fields stay 0, false or
 * null.
 */
public final class AnimationData {

	public AnimationData(int startFrame, int endFrame, long[] frameTimes2, boolean reverse) {
		this.startFrame = startFrame;
		this.endFrame = endFrame;
		this.frameTimes = frameTimes2;
		this.reverse = reverse;
	}

	public AnimationData() {
	}

	int startFrame;
	
	int endFrame;
	
	long[] frameTimes;
	
	boolean loop = false;
	
	boolean reverse;
	
	int delay;
	
}
