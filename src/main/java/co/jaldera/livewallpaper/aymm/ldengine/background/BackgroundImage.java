/*
 * Holds one background image's declared width, height and file path, and builds a background
 * object from them. createSprite returns null when the file does not exist. Otherwise it makes a
 * texture of the declared size and a sprite at the origin, scales the sprite, and wraps it in the
 * returned object.
 */
package co.jaldera.livewallpaper.aymm.ldengine.background;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;

import org.andengine.c.c.a.d;
import org.andengine.c.e.e;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.a.b.a.f;
import org.jdom2.Element;

public final class BackgroundImage {
	private String width;
	private String height;
	private String filePath;

	public BackgroundImage(Element ele) {
		if (ele != null) {
			String width = ele.getAttributeValue("width");
			String height = ele.getAttributeValue("height");
			String src = ele.getAttributeValue("src");
			this.height = height;
			this.width = width;
			// src is appended with no separator added, so any needed separator must come from one
			// of the two strings; a null element leaves every field null.
			this.filePath = GameContext.currentResourcePath + src;
		}
	}

	public final d createSprite(org.andengine.b.a_2 engine) {
		File backgroundFile = new File(filePath);
		if (!backgroundFile.exists()) return null;
		org.andengine.opengl.c.a.a.a.b backgroundTextureSource = org.andengine.opengl.c.a.a.a.b.a(backgroundFile);
		// Width and height are parsed here, so a missing or non-numeric attribute throws
		// NumberFormatException.
		c bgTexture = new c(engine.g(), Integer.valueOf(width), Integer.valueOf(height));
		org.andengine.opengl.c.c.d txtRegion = org.andengine.opengl.c.a.a.b.a(bgTexture, backgroundTextureSource);
		try {
			bgTexture.a(new org.andengine.opengl.c.a.b.a.a_2());
		} catch (f e) {
			e.printStackTrace();
		}
		bgTexture.f();
		e sprite = new e(0f, 0f, txtRegion, engine.f());
		sprite.d(0f, 0f);
		// calculate the scale according to the max scale ratio needed.
		float w = Float.valueOf(width);
		float h = Float.valueOf(height);
		float c_w = engine.e().e();
		float c_h = engine.e().f();
		float h_r = c_h / h;
		float w_r = c_w / w;
		// Example: a 480x800 image with c_w 720 and c_h 1280 gives h_r 1.6 and w_r 1.5, so scale
		// is 1.6.
		float scale = h_r > w_r ? h_r : w_r;
		sprite.c(scale);
		d background = new d(sprite);
		sprite.a_();
		return background;
	}
}
