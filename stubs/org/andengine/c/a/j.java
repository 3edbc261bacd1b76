// Stand-in for the engine: the loop modifier, which never ends.
package org.andengine.c.a;

public class j extends h {
	public final h item;

	public j(h item) {
		// AndEngine repeats the inner modifier; this stub never steps it.
		super(Float.POSITIVE_INFINITY);
		this.item = item;
	}
}
