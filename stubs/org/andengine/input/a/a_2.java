// Stand-in for the engine: a touch event.
package org.andengine.input.a;

public class a_2 {
	/**
	 * Keeps only a press flag, not AndEngine's down, move and up actions.
	 */
	private final boolean press;
	private final float x;
	private final float y;

	public a_2(boolean press, float x, float y) {
		this.press = press;
		this.x = x;
		this.y = y;
	}

	/** Whether it is a press. */
	public boolean f() {
		return press;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
