// Stand-in for the engine: the scale modifier.
package org.andengine.c.a;

public class t extends h {
	public t(float duration, float fromX, float toX, float fromY, float toY, float centerX, float centerY) {
		super(duration, fromX, toX, fromY, toY, centerX, centerY);
	}
}
