// Stand-in for the engine: the alpha modifier.
package org.andengine.c.a;

public class a_2 extends h {
	public a_2(float duration, float from, float to) {
		super(duration, from, to);
	}
}
