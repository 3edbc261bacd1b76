// Stand-in for the engine: the scene's touch listener.
package org.andengine.c.c;

public interface c {
	boolean a(org.andengine.input.a.a_2 event);
}
