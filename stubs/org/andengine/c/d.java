// Stand-in for the engine: the entity base that the scene attaches, with its parent and its step of the clock.
package org.andengine.c;

public class d {
	/** The scene it is attached to, or null. */
	public Object parent;

	/** Whether it has a parent. */
	public boolean e() {
		return parent != null;
	}

	/** The engine's l(); the stand-in draws nothing, so it has nothing to do here. */
	public void l() {
	}

	/**
	 * Does nothing here, unlike AndEngine's entity, which updates its handlers and children.
	 */
	public void update(float seconds) {
	}
}
