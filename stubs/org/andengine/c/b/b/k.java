// Stand-in for the engine: the scale initializer.
package org.andengine.c.b.b;

public class k extends i {
	public k(float min, float max) {
		super(min, max);
	}
}
