// Stand-in for the engine: an animated sprite, which plays the animation in F on the clock and tells its listener when it ends.
package org.andengine.c.e;

import java.util.Arrays;

public class a_2 extends e {
	public final c F = new c();
	private b_2 listener;
	private boolean running;
	private float elapsed;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y, region, vertexBuffers);
	}

	public void a(long[] durations, int first, int last, boolean loop) {
		F.a(durations, first, last, loop ? -1 : 0);
		a((b_2) null);
	}

	public void a(long[] durations) {
		a(durations, 0, I() - 1, true);
	}

	public void a(long duration) {
		long[] durations = new long[I()];
		Arrays.fill(durations, duration);
		a(durations);
	}

	/** The frame count. */
	public int I() {
		org.andengine.opengl.c.c.c tiles = (org.andengine.opengl.c.c.c) region;
		return tiles.columns * tiles.rows;
	}

	/** Runs the animation held in F and tells the listener when it ends. */
	public void a(b_2 listener) {
		this.listener = listener;
		this.elapsed = 0;
		this.running = true;
	}

	/**
	 * Only times the end for the listener and never changes the shown tile, unlike AndEngine's
	 * animated sprite, which steps through the frames.
	 */
	@Override
	public void update(float seconds) {
		super.update(seconds);
		if (running && F.loops >= 0) {
			elapsed += seconds * 1000;
			if (elapsed >= F.length()) {
				running = false;
				b_2 ended = listener;
				listener = null;
				if (ended != null) {
					ended.a();
				}
			}
		}
	}
}
