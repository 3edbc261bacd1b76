package co.jaldera.livewallpaper.aymm.ldengine.scene;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info.ModifierInfo;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.ModifierLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import java.util.ArrayList;

/**
 * Sprite that runs the next step of a list built from ModifierInfo entries on every touch,
 * wrapping to the first step after the last.
 */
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
	 * Splits on commas with no trimming, e.g. "100,200,150" gives {100, 200, 150}, while "100,
	 * 200" throws NumberFormatException.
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
	
	/**
	 * Steps are rebuilt only for a non-empty list; null or empty input leaves steps as it was.
	 */
	public final void setEffectData(ArrayList effectData) {
		this.effectData = effectData;
		if (effectData != null && effectData.size() > 0) {
			steps = new ArrayList();
			for (Object obj : effectData) {
				ModifierInfo data = (ModifierInfo) obj;
				AnimationStep step = new AnimationStep();
				step.type = data.name;
				// "both" fills a modifier and an animation, "modifier" or "animation" fills one,
				// and any other name adds a step with neither.
				if (data.name.equals("both") || data.name.equals("modifier")) {
					String type = data.type;
					ModifierNode node = new ModifierLoader()
							.loadModifier(type);
					org.andengine.c.a.h modifier = node.toModifier();
					// Each modifier is built once here and reused every time its step comes round.
					modifier.a(new EffectCallback(this));
					step.modifier = modifier;
				}
				if(data.name.equals("both") || data.name.equals("animation")) {
					String startValue = data.startValue;
					String endValue = data.endValue;
					String easing = data.easing;
					String target = data.target;
					String extra = data.extra;
					// ModifierInfo slots are reused: easing holds the delay, target the
					// comma-separated frame durations, extra the loop flag. Boolean.valueOf gives
					// false for anything but "true".
					AnimationData animation = new AnimationData();
					if (StringUtils.hasValue(startValue)) {
						animation.startFrame = Integer.valueOf(startValue);
					}
					if (StringUtils.hasValue(endValue)) {
						animation.endFrame = Integer.valueOf(endValue);
					}
					if (StringUtils.hasValue(easing)) {
						animation.delay = Integer.valueOf(easing);
					}
					if (StringUtils.hasValue(target)) {
						animation.frameTimes = parseLongArray(target);
					}
					if (StringUtils.hasValue(extra)) {
						animation.loop = Boolean.valueOf(extra);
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
			// Wraps back to the first step after the last.
			if(stepIndex >= steps.size()) {
				stepIndex = 0;
			}
			AnimationStep step = (AnimationStep) steps.get(stepIndex);
			if(step.type.equals("both") || step.type.equals("modifier")) {
				r();
				org.andengine.c.a.h modifier = step.modifier;
				b(modifier);
				modifier.c();
			}
			if(step.type.equals("both") || step.type.equals("animation")) {
				AnimationData animation = step.animation;
				if(animation.loop) {
					if(k != null) {
						k.remove(currentModifier);
					}
				}
				long[] durations = animation.frameTimes;
				int startFrame = animation.startFrame;
				int endFrame = animation.endFrame;
				int delay = animation.delay;
				// The callback replays the sprite's own animationData, so setAnimationData must be
				// called before a touch reaches an animation step.
				AnimationEndCallback callback = new AnimationEndCallback(this, animation);
				F.a(durations, startFrame, endFrame, delay);
				super.a(callback);
			}
			// One step a touch, "both" included.
			stepIndex++;
		}
		// The base handler runs on every touch, whether or not a step ran.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	
}
