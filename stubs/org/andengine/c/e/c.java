// Stand-in for the engine: an animation: frame durations, frame range and loop count (negative: for ever).
package org.andengine.c.e;

public class c {
	public long[] durations;
	public int first;
	public int last;
	public int loops;

	public void a(long[] durations, int first, int last, int loops) {
		this.durations = durations;
		this.first = first;
		this.last = last;
		this.loops = loops;
	}

	/** Its length in milliseconds: the frame durations, once per loop. */
	long length() {
		long sum = 0;
		for (long duration : durations) {
			sum += duration;
		}
		return sum * Math.max(1, loops);
	}
}
