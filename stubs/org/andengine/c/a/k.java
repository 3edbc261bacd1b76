// Stand-in for the engine: the move modifier.
package org.andengine.c.a;

public class k extends h {
	public k(float duration, float fromX, float toX, float fromY, float toY) {
		super(duration, fromX, toX, fromY, toY);
	}
}
