// Stand-in for the engine: the circle emitter.
package org.andengine.c.b.a;

public class e extends b {
	public e(float x, float y, float radius) {
		super(x, y, radius);
	}
}
