// Stand-in for the engine: the resolution policy, of a width and a height.
package org.andengine.b.c.a;

public class c {
	public final float width;
	public final float height;

	public c(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
