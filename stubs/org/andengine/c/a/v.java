// Stand-in for the engine: the sequence modifier, as long as all of its items.
package org.andengine.c.a;

public class v extends h {
	public final h[] items;

	public v(h[] items) {
		// AndEngine steps its items in turn; this stub never does.
		super(sum(items));
		this.items = items;
	}

	private static float sum(h[] items) {
		float sum = 0;
		for (h item : items) {
			sum += item.duration;
		}
		return sum;
	}
}
