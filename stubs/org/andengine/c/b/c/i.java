// Stand-in for the engine: the rotation particle modifier.
package org.andengine.c.b.c;

public class i extends g {
	public i(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
