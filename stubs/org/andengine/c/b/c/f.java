// Stand-in for the engine: the expire initializer.
package org.andengine.c.b.c;

public class f extends org.andengine.c.b.b.i {
	public f(float min, float max) {
		super(min, max);
	}
}
