// Stand-in for the engine: the rotation initializer.
package org.andengine.c.b.b;

public class j extends i {
	public j(float min, float max) {
		super(min, max);
	}
}
