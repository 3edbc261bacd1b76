// Stand-in for the engine: the listener of an animation's end.
package org.andengine.c.e;

public interface b_2 {
	void a();
}
