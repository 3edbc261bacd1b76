// Stand-in for the engine: a sprite: a touch area with its place, scale, visibility, blend function and modifiers; it draws nothing.
package org.andengine.c.e;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.h;

public class e extends org.andengine.c.d implements org.andengine.c.c.d {
	public final org.andengine.opengl.c.c.b region;
	public float x;
	public float y;
	public float scale = 1;
	public float scaleCenterX;
	public float scaleCenterY;
	public boolean visible = true;
	public int blendSource;
	public int blendDestination;
	/** The registered modifiers; a finished one leaves the list. */
	public List<h> k = new ArrayList<h>();

	public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBuffers) {
		this.x = x;
		this.y = y;
		this.region = region;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** The engine's a_(); the stand-in draws nothing, so it has nothing to do here. */
	public void a_() {
	}

	public void c(float scale) {
		this.scale = scale;
	}

	public void d(float centerX, float centerY) {
		this.scaleCenterX = centerX;
		this.scaleCenterY = centerY;
	}

	/** Registers a modifier. */
	public void b(h modifier) {
		k.add(modifier);
	}

	/** Clears the modifiers. */
	public void r() {
		k.clear();
	}

	/** Sets the blend function. */
	public void a(int source, int destination) {
		this.blendSource = source;
		this.blendDestination = destination;
	}

	/** Touched inside its rectangle. */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	/** Its rectangle: the place, and the region's size times the scale. */
	public boolean contains(float pointX, float pointY) {
		return pointX >= x && pointX <= x + region.width * scale
				&& pointY >= y && pointY <= y + region.height * scale;
	}

	@Override
	public void update(float seconds) {
		for (h modifier : new ArrayList<h>(k)) {
			if (modifier.update(seconds, this)) {
				k.remove(modifier);
			}
		}
	}
}
