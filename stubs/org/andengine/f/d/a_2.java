// Stand-in for the engine: a colour.
package org.andengine.f.d;

public class a_2 {
	public final int argb;

	public a_2(int argb) {
		this.argb = argb;
	}
}
