// Stand-in for the engine: the modifier that expires particles off the camera.
package org.andengine.c.b.c;

public class h extends g {
	public final org.andengine.b.a.a_2 camera;

	public h(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}
}
