// Stand-in for the engine: the timer's callback.
package org.andengine.b.b.c;

public interface a_2 {
	void a();
}
