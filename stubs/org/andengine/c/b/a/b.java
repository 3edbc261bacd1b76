// Stand-in for the engine: a particle emitter: its centre and its size.
package org.andengine.c.b.a;

public abstract class b {
	public float x;
	public float y;
	public final float[] size;

	protected b(float x, float y, float... size) {
		this.x = x;
		this.y = y;
		this.size = size;
	}

	/** Moves its centre. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
