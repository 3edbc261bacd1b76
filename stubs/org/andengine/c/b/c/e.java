// Stand-in for the engine: the colour particle modifier.
package org.andengine.c.b.c;

public class e extends g {
	public e(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
		super(fromTime, toTime, fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue);
	}
}
