// Stand-in for the engine: the alpha particle modifier.
package org.andengine.c.b.c;

public class a_2 extends g {
	public a_2(float fromTime, float toTime, float from, float to) {
		super(fromTime, toTime, from, to);
	}
}
