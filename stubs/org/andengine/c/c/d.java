// Stand-in for the engine: a touch area of the scene.
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
