// Stand-in for the engine: the alpha initializer.
package org.andengine.c.b.b;

public class b extends i {
	public b(float min, float max) {
		super(min, max);
	}
}
