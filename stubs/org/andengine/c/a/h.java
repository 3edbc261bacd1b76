// Stand-in for the engine: an entity modifier, which counts down its duration and then tells its listeners.
package org.andengine.c.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.f.h.f;

public abstract class h implements f {
	public final float duration;
	public final float[] values;
	private final List<org.andengine.f.h.h> listeners = new ArrayList<org.andengine.f.h.h>();
	private float elapsed;
	private boolean finished;

	protected h(float duration, float... values) {
		this.duration = duration;
		this.values = values;
	}

	/** Adds a listener. */
	public void a(org.andengine.f.h.h listener) {
		listeners.add(listener);
	}

	/** Resets it. */
	public void c() {
		elapsed = 0;
		finished = false;
	}

	/** Steps its clock for the item it is registered on; true once it has finished. */
	public boolean update(float seconds, Object item) {
		if (!finished) {
			// AndEngine modifiers also change their item over time; this stub only counts time,
			// then tells its listeners.
			elapsed += seconds;
			if (elapsed >= duration) {
				finished = true;
				for (org.andengine.f.h.h listener : new ArrayList<org.andengine.f.h.h>(listeners)) {
					listener.a(this, item);
				}
			}
		}
		return finished;
	}
}
