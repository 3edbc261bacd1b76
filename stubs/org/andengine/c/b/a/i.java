// Stand-in for the engine: the rectangle emitter.
package org.andengine.c.b.a;

public class i extends b {
	public i(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
