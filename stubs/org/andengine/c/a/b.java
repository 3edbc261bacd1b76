// Stand-in for the engine: the colour modifier.
package org.andengine.c.a;

public class b extends h {
	public final org.andengine.f.d.a_2 from;
	public final org.andengine.f.d.a_2 to;

	public b(float duration, org.andengine.f.d.a_2 from, org.andengine.f.d.a_2 to) {
		super(duration);
		this.from = from;
		this.to = to;
	}
}
