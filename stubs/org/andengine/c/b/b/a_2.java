// Stand-in for the engine: the acceleration initializer.
package org.andengine.c.b.b;

public class a_2 extends i {
	public a_2(float minX, float maxX, float minY, float maxY) {
		super(minX, maxX, minY, maxY);
	}
}
