// Stand-in for the engine: the colour maker.
package org.andengine.f.d;

public class b {
	public static a_2 a(int argb) {
		return new a_2(argb);
	}
}
