// Stand-in for the engine: the points of a path.
package org.andengine.c.a;

public class q {
	public float[] a;
	public float[] b;
	public int c;
	public boolean d;

	public q(int capacity) {
		this.a = new float[capacity];
		this.b = new float[capacity];
	}
}
