// Stand-in for the engine: the parallel modifier, as long as its longest.
package org.andengine.c.a;

public class l extends h {
	public final h[] items;

	public l(h[] items) {
		// AndEngine steps every item at once; this stub never steps them.
		super(longest(items));
		this.items = items;
	}

	private static float longest(h[] items) {
		float longest = 0;
		for (h item : items) {
			longest = Math.max(longest, item.duration);
		}
		return longest;
	}
}
