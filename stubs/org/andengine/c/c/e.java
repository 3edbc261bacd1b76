// Stand-in for the engine: the scene: background, attached entities, touch areas, touch listener and timers.
package org.andengine.c.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {
	public org.andengine.c.c.a.c background;
	public final List<org.andengine.c.d> children = new CopyOnWriteArrayList<org.andengine.c.d>();
	public final List<d> touchAreas = new CopyOnWriteArrayList<d>();
	public final List<org.andengine.b.b.c.b> timers = new CopyOnWriteArrayList<org.andengine.b.b.c.b>();
	public c listener;

	public void a(org.andengine.c.c.a.c background) {
		this.background = background;
	}

	/** Attaches an entity. */
	public void b(org.andengine.c.d entity) {
		entity.parent = this;
		children.add(entity);
	}

	public void a(c listener) {
		this.listener = listener;
	}

	/** Registers a touch area. */
	public void a(d area) {
		touchAreas.add(area);
	}

	/** Registers a timer. */
	public void a(org.andengine.b.b.c.b timer) {
		timers.add(timer);
	}

	public void update(float seconds) {
		for (org.andengine.b.b.c.b timer : timers) {
			timer.update(seconds);
		}
		for (org.andengine.c.d child : children) {
			child.update(seconds);
		}
	}

	/** The touch areas that hold the point get the event first, then the listener. */
	public void touch(org.andengine.input.a.a_2 event) {
		// Ignores each area's return and always calls the listener afterwards, unlike AndEngine,
		// where a handled area ends dispatch.
		for (d area : touchAreas) {
			org.andengine.c.e.e sprite = (org.andengine.c.e.e) area;
			if (sprite.contains(event.b(), event.c())) {
				area.a(event, event.b() - sprite.x, event.c() - sprite.y);
			}
		}
		if (listener != null) {
			listener.a(event);
		}
	}
}
