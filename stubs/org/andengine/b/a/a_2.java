// Stand-in for the engine: the camera, of a width and a height.
package org.andengine.b.a;

public class a_2 {
	private final float width;
	private final float height;

	public a_2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float e() {
		return width;
	}

	public float f() {
		return height;
	}
}
