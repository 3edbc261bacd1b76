// Stand-in for the engine: the path modifier.
package org.andengine.c.a;

public class m extends h {
	public final q path;

	public m(float duration, q path) {
		super(duration);
		this.path = path;
	}
}
