// Stand-in for the engine: a repeating timer, which calls its callback each time its seconds have passed.
package org.andengine.b.b.c;

public class b {
	public final float seconds;
	private final a_2 callback;
	private float elapsed;

	public b(float seconds, a_2 callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void update(float step) {
		elapsed += step;
		// AndEngine's two-argument timer fires once, while this stub always repeats.
		while (seconds > 0 && elapsed >= seconds) {
			elapsed -= seconds;
			callback.a();
		}
	}
}
