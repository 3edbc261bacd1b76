// Stand-in for the engine: the circle outline emitter.
package org.andengine.c.b.a;

public class d extends b {
	public d(float x, float y, float radius) {
		super(x, y, radius);
	}
}
