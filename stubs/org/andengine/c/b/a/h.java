// Stand-in for the engine: the rectangle outline emitter.
package org.andengine.c.b.a;

public class h extends b {
	public h(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
