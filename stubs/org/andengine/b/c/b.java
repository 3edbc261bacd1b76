// Stand-in for the engine: the engine options.
package org.andengine.b.c;

/**
 * Keeps the orientation, resolution policy and camera it is given.
 */
public class b {
	public final e orientation;
	public final org.andengine.b.c.a.c resolutionPolicy;
	public final org.andengine.b.a.a_2 camera;

	public b(e orientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.a_2 camera) {
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}
}
