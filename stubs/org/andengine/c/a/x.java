// Stand-in for the engine: the skew modifier.
package org.andengine.c.a;

public class x extends h {
	public x(float duration, float fromX, float toX, float fromY, float toY) {
		super(duration, fromX, toX, fromY, toY);
	}
}
