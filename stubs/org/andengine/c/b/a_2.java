// Stand-in for the engine: a particle system, which keeps its emitter, rates, initializers and modifiers; it draws nothing.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Never spawns, moves or draws particles, unlike AndEngine's particle system, which emits between
 * both rates up to the maximum.
 */
public class a_2 extends org.andengine.c.d {
	public final org.andengine.c.b.a.b emitter;
	public final float minRate;
	public final float maxRate;
	public final int max;
	public final org.andengine.opengl.c.c.d region;
	public final List<org.andengine.c.b.b.i> initializers = new ArrayList<org.andengine.c.b.b.i>();
	public final List<org.andengine.c.b.c.g> modifiers = new ArrayList<org.andengine.c.b.c.g>();

	public a_2(org.andengine.c.b.a.b emitter, float minRate, float maxRate, int max,
			org.andengine.opengl.c.c.d region, org.andengine.opengl.d.e vertexBuffers) {
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.max = max;
		this.region = region;
	}

	public void a(org.andengine.c.b.b.i initializer) {
		initializers.add(initializer);
	}

	public void a(org.andengine.c.b.c.g modifier) {
		modifiers.add(modifier);
	}

	public org.andengine.c.b.a.b y() {
		return emitter;
	}
}
