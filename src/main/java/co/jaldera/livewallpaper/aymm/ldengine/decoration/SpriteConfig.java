/*
 * Describes one sprite layer as string fields and builds an engine entity from them in
 * createEntity. "Static" gives a ModifierSprite from a single texture region. "Animated" gives an
 * EffectSprite from a columns-by-rows tiled region, with frame timings taken from the config. Both
 * kinds may get a modifier from modifierPath and receive the effects list. Numbers are parsed only
 * when used, so malformed strings surface there as NumberFormatException.
 */
package co.jaldera.livewallpaper.aymm.ldengine.decoration;

import android.opengl.GLES20;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.ModifierLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.AnimationData;
import co.jaldera.livewallpaper.aymm.ldengine.scene.EffectSprite;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ModifierSprite;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.andengine.c.a.h;
import org.andengine.c.e.e;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.f;

public final class SpriteConfig {
	public String layerName;
	public String type;
	public String texturePath;
	public String columns;
	public String rows;
	public String width;
	public String height;
	public String frameDuration;
	public String startFrame;
	public String endFrame;
	public String loop;
	public String modifierPath;
	public String scale;
	public String referenceWidth;
	public String referenceHeight;
	public String frameDurations;
	public ArrayList effects;

	/**
	 * Used when one frame duration applies to every frame; times 3 with value 100 gives
	 * {100,100,100}, and a negative times throws NegativeArraySizeException.
	 */
	private static long[] repeatedArray(int times, int value) {
		long[] longs = new long[times];
		for (int i = 0; i < times; i++)
			longs[i] = value;
		return longs;
	}

	/**
	 * "100,200" gives {100,200}; spaces are not trimmed, so "100, 200" throws
	 * NumberFormatException.
	 */
	private static long[] parseLongs(String longsStr) {
		String[] parts = longsStr.split(",");
		final int count = parts.length;
		final long[] longs = new long[count];
		for (int i = 0; i < count; i++)
			longs[i] = Long.valueOf(parts[i]);
		return longs;
	}

	/**
	 * Counts the literal text "null" as unset alongside null and empty; only width/height and
	 * modifierPath use this check, the other fields use StringUtils.isNotEmpty.
	 */
	private static boolean isSet(String value) {
		return value != null && (!value.equals("")) && (!value.equals("null"));
	}

	public final e createEntity(org.andengine.b.a_2 engine, ScaledPoint point) {
		e sprite = null;
		// Common attributes
		final String widthString = this.width;
		final String heightString = this.height;

		// scale relative to the configured reference width
		float referenceWidthRatio = 1;
		final String referenceWidthString = this.referenceWidth;
		if (StringUtils.isNotEmpty(referenceWidthString)) {
			// Example: getScaleX 1080 with referenceWidth "720" gives a ratio of 1.5.
			referenceWidthRatio = GameContext.getInstance().getScaleX()
					/ Float.valueOf(referenceWidthString);
		}

		int width = 0;
		int height = 0;
		// Both width and height must be set for either to be used; if only one is, the texture is
		// created 0 by 0.
		if (isSet(widthString) && isSet(heightString)) {
			width = Integer.valueOf(widthString);
			height = Integer.valueOf(heightString);
		}
		final String texturePath = this.texturePath;
		final String type = this.type;
		final String scale = this.scale;
		c texture = new c(engine.g(),
				width, height, f.b);
		org.andengine.opengl.c.a.a.a.b source = org.andengine.opengl.c.a.a.a.b.a(new File(texturePath));
		// The match is case-sensitive, and a null type throws NullPointerException; other types
		// skip both branches.
		if (type.equals("Static")) {
			d textureRegion = org.andengine.opengl.c.a.a.b.a(texture, source);
			try {
				texture.a(new org.andengine.opengl.c.a.b.a.a_2());
			} catch (org.andengine.opengl.c.a.b.a.f e) {
				e.printStackTrace();
			}
			texture.f();
			ModifierSprite modSprite = new ModifierSprite(
					point.computeScaledX(), point.computeScaledY(),
					textureRegion, engine.f());
			// The modifier is attached and also stored as current, and the
			// GL_SRC_ALPHA/GL_ONE_MINUS_SRC_ALPHA call is made only when a modifier path is set.
			if (isSet(this.modifierPath)) {
				ModifierLoader modifierLoader = new ModifierLoader();
				ModifierNode node = modifierLoader.loadModifier(this.modifierPath);
				h modifier = node.toModifier();
				modSprite.b(modifier);
				modSprite.setCurrentModifier(modifier);
				modSprite.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}
			ArrayList effects = this.effects;
			modSprite.setEffectData(effects);
			// Only sprites with at least one effect are registered with the scene as touch areas.
			if (effects != null && effects.size() > 0) {
				GameContext.getInstance().getScene().a((org.andengine.c.c.d) modSprite);
			}
			// The final scale is the reference ratio times this factor, e.g. 1.5 times "0.5" gives
			// 0.75.
			float scaleF = 1;
			if (StringUtils.isNotEmpty(scale)) {
				scaleF = Float.valueOf(scale);
			}
			modSprite.c(referenceWidthRatio * scaleF);
			modSprite.d(0, 0);
			sprite = modSprite;
		} else if (type.equals("Animated")) {
			String cols = this.columns;
			String rows = this.rows;
			String frameDuration = this.frameDuration;
			String startFrame = this.startFrame;
			String endFrame = this.endFrame;
			String loop = this.loop;
			String frameDurationsString = this.frameDurations;
			// All three are parsed for every animated sprite, so each must be numeric even when
			// frameDurations gives per-frame timings.
			int colsInt = Integer.valueOf(cols);
			int rowsInt = Integer.valueOf(rows);
			int frameDurationInt = Integer.valueOf(frameDuration);

			org.andengine.opengl.c.c.e txtRegion = org.andengine.opengl.c.a.a.b.a(texture, source, colsInt,
					rowsInt);
			try {
				texture.a(new org.andengine.opengl.c.a.b.a.a_2());
			} catch (org.andengine.opengl.c.a.b.a.f e) {
				e.printStackTrace();
			}
			texture.f();
			EffectSprite animatedSprite = new EffectSprite(
					point.computeScaledX(), point.computeScaledY(), txtRegion,
					engine.f());
			ArrayList effects = this.effects;
			animatedSprite.setEffectData(effects);
			if (effects != null && effects.size() > 0) {
				GameContext.getInstance().getScene().a((org.andengine.c.c.d) animatedSprite);
			}
			// A frame range is used only when both ends are set; loop defaults to true, and
			// Boolean.valueOf reads any text other than "true", in any case, as false.
			if (StringUtils.isNotEmpty(endFrame) && StringUtils.isNotEmpty(startFrame)) {
				if (StringUtils.isNotEmpty(frameDurationsString)) {
					long[] frameDurations = parseLongs(frameDurationsString);
					int startFrameInt = Integer.valueOf(startFrame);
					int endFrameInt = Integer.valueOf(endFrame);
					boolean loopBool = true;
					if (StringUtils.isNotEmpty(loop)) {
						loopBool = Boolean.valueOf(loop);
					}
					animatedSprite.a(frameDurations, startFrameInt,
							endFrameInt, loopBool);
					
					AnimationData animationData = new AnimationData(startFrameInt, endFrameInt, frameDurations, loopBool);
					
					animatedSprite.setAnimationData(animationData);
					
				} else {
					boolean loopBool = true;
					if (StringUtils.isNotEmpty(loop)) {
						loopBool = Boolean.valueOf(loop);
					}
					int startFrameInt = Integer.valueOf(startFrame);
					int endFrameInt = Integer.valueOf(endFrame);
					// Example: startFrame 2, endFrame 5, frameDuration 80 gives {80,80,80,80}; an
					// end more than one below start throws NegativeArraySizeException.
					long[] usedFrameDurations = repeatedArray(endFrameInt
							- startFrameInt + 1, frameDurationInt);
					animatedSprite.a(usedFrameDurations, startFrameInt,
							endFrameInt, loopBool);					
					AnimationData animationData = new AnimationData(startFrameInt, endFrameInt, usedFrameDurations, loopBool);					
					animatedSprite.setAnimationData(animationData);
				}
			} else {
				if (StringUtils.isNotEmpty(frameDurationsString)) {
					long[] frameDurations = parseLongs(frameDurationsString);
					animatedSprite.a(frameDurations);
					// Without a range, the recorded data spans 0 to one less than
					// animatedSprite.I() and always loops.
					AnimationData animationData = new AnimationData(0, animatedSprite.I()-1, frameDurations, true);
					animatedSprite.setAnimationData(animationData);
				} else {
					animatedSprite.a(frameDurationInt);
					AnimationData animationData = new AnimationData(0, animatedSprite.I()-1, repeatedArray(animatedSprite.I(), frameDurationInt), true);
					animatedSprite.setAnimationData(animationData);
				}
			}
			if (isSet(this.modifierPath)) {
				ModifierLoader modifierLoader = new ModifierLoader();
				ModifierNode node = modifierLoader.loadModifier(this.modifierPath);
				h modifier = node.toModifier();
				animatedSprite.b(modifier);
				animatedSprite.setCurrentModifier(modifier);
				animatedSprite.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}
			float scaleF = 1;
			if (StringUtils.isNotEmpty(scale)) {
				scaleF = Float.valueOf(scale);
			}
			animatedSprite.d(0, 0);
			animatedSprite.c(referenceWidthRatio * scaleF);
			sprite = animatedSprite;
		}
		// Null for any type other than "Static" or "Animated".
		return sprite;
	}
}
