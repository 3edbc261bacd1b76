// Stand-in for the engine: a texture atlas of a width and a height.
package org.andengine.opengl.c.a.a;

public class c {
	public final org.andengine.opengl.c.e manager;
	public final int width;
	public final int height;
	public final org.andengine.opengl.c.f options;

	public c(org.andengine.opengl.c.e manager, int width, int height) {
		this(manager, width, height, null);
	}

	public c(org.andengine.opengl.c.e manager, int width, int height, org.andengine.opengl.c.f options) {
		this.manager = manager;
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Builds the atlas; the stand-in packs nothing, so nothing fails. */
	public void a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.f {
	}

	/** Loads it; the stand-in keeps no texture memory, so there is nothing to load. */
	public void f() {
	}
}
