// Stand-in for the engine: the maker of regions from an atlas and an image source.
package org.andengine.opengl.c.a.a;

public class b {
	public static org.andengine.opengl.c.c.d a(c atlas, org.andengine.opengl.c.a.a.a.b source) {
		return new org.andengine.opengl.c.c.d(atlas, source);
	}

	public static org.andengine.opengl.c.c.e a(c atlas, org.andengine.opengl.c.a.a.a.b source, int columns, int rows) {
		return new org.andengine.opengl.c.c.e(atlas, source, columns, rows);
	}
}
