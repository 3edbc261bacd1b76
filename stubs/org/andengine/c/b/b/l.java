// Stand-in for the engine: the velocity initializer.
package org.andengine.c.b.b;

public class l extends i {
	public l(float minX, float maxX, float minY, float maxY) {
		super(minX, maxX, minY, maxY);
	}
}
