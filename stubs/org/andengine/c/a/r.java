// Stand-in for the engine: the rotation modifier.
package org.andengine.c.a;

public class r extends h {
	public r(float duration, float from, float to, float centerX, float centerY) {
		super(duration, from, to, centerX, centerY);
	}
}
