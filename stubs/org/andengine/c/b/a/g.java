// Stand-in for the engine: the point emitter.
package org.andengine.c.b.a;

public class g extends b {
	public g(float x, float y) {
		super(x, y);
	}
}
