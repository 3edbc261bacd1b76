// Stand-in for the engine: the scale particle modifier.
package org.andengine.c.b.c;

public class j extends g {
	public j(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
