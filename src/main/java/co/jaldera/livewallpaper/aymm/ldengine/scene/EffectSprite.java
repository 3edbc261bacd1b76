/*
 * A sprite that runs the next configured effect step on each touch. setEffectData turns
 * ModifierInfo entries into AnimationSteps: it loads modifiers through ModifierLoader and attaches
 * an EffectCallback, and it fills AnimationData from the entry's string fields. The touch handler
 * walks the steps in a cycle. It re-registers and restarts the step's modifier, starts its frames,
 * or both. currentModifier and animationData are shared with EffectCallback and
 * AnimationEndCallback. AnimationEndCallback reads animationData's fields directly, so
 * setAnimationData must have been called before an animation step finishes.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info.ModifierInfo;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.ModifierLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import java.util.ArrayList;

public final class EffectSprite extends org.andengine.c.e.a_2 {

	private int stepIndex = 0;

	private ArrayList effectData;
	
	private ArrayList steps;
	
	org.andengine.c.a.h currentModifier;
	
	AnimationData animationData;
	
	public EffectSprite(
			float pX,
			float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Splits on commas with no trimming, so "100,200,300" gives {100, 200, 300}. "100, 200" throws
	 * NumberFormatException on " 200".
	 */
	private static long[] parseLongArray(String string) {
		String[] lengths = string.split(",");
		int size = lengths.length;
		long[] array = new long[size];
		for (int i = 0; i < size; i++) {
			array[i] = Long.valueOf(lengths[i]);
		}
		return array;
	}

	public final void setAnimationData(AnimationData data) {
		this.animationData = data;
	}
	
	public final void setEffectData(ArrayList effectData) {
		this.effectData = effectData;
		// A null or empty list leaves steps as it was, which is null if no list was built, so
		// touches then reach only the base handler.
		if (effectData != null && effectData.size() > 0) {
			steps = new ArrayList();
			for (Object obj : effectData) {
				ModifierInfo data = (ModifierInfo) obj;
				AnimationStep step = new AnimationStep();
				step.type = data.type;
				// "both" fills a modifier and an animation, "modifier" or "animation" fills one,
				// and any other type adds a step with neither.
				if (data.type.equals("both") || data.type.equals("modifier")) {
					ModifierNode node = new ModifierLoader()
							.loadModifier(data.src);
					org.andengine.c.a.h modifier = node.toModifier();
					modifier.a(new EffectCallback(this));
					step.modifier = modifier;
				}
				if(data.type.equals("both") || data.type.equals("animation")) {
					// eachDuration holds the comma-separated frame durations. Boolean.valueOf gives
					// false for anything but "true".
					AnimationData animation = new AnimationData();
					// Fields without a value keep their defaults: frames 0 to 0, loopCount 0,
					// frameTimes null and stopModifier false. A non-numeric index throws
					// NumberFormatException.
					if (StringUtils.hasValue(data.firstIndex)) {
						animation.startFrame = Integer.valueOf(data.firstIndex);
					}
					if (StringUtils.hasValue(data.lastIndex)) {
						animation.endFrame = Integer.valueOf(data.lastIndex);
					}
					if (StringUtils.hasValue(data.loopCount)) {
						animation.loopCount = Integer.valueOf(data.loopCount);
					}
					if (StringUtils.hasValue(data.eachDuration)) {
						animation.frameTimes = parseLongArray(data.eachDuration);
					}
					if (StringUtils.hasValue(data.stopModifier)) {
						animation.stopModifier = Boolean.valueOf(data.stopModifier);
					}
					step.animation = animation;
				}
				steps.add(step);
			}
		}
	}

	public final void setCurrentModifier(org.andengine.c.a.h modifier) {
		this.currentModifier = modifier;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(steps != null) {
			// The index wraps around, so with three steps the touches run steps 0, 1, 2, 0, 1 and
			// so on.
			if(stepIndex >= steps.size()) {
				stepIndex = 0;
			}
			AnimationStep step = (AnimationStep) steps.get(stepIndex);
			if(step.type.equals("both") || step.type.equals("modifier")) {
				r();
				org.andengine.c.a.h modifier = step.modifier;
				// The same modifier instance is registered with b and restarted with c each time
				// its step comes round, so it is reused across cycles rather than rebuilt.
				b(modifier);
				modifier.c();
			}
			if(step.type.equals("both") || step.type.equals("animation")) {
				AnimationData animation = step.animation;
				if(animation.stopModifier) {
					// With stopModifier set, currentModifier is taken out of k before the frames
					// start; this is skipped while k is null.
					if(k != null) {
						k.remove(currentModifier);
					}
				}
				long[] durations = animation.frameTimes;
				int startFrame = animation.startFrame;
				int endFrame = animation.endFrame;
				int loopCount = animation.loopCount;
				AnimationEndCallback callback = new AnimationEndCallback(this, animation);
				// The step's loopCount is used here. When the animation ends, AnimationEndCallback
				// replays animationData with its loop flag instead.
				F.a(durations, startFrame, endFrame, loopCount);
				super.a(callback);
			}
			// One step a touch, "both" included.
			stepIndex++;
		}
		// Every touch is still passed to the base handler, and its result is returned whether or
		// not a step ran.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	
}
