// Stand-in for the engine: a tiled texture region.
package org.andengine.opengl.c.c;

public class e extends c {
	public e(org.andengine.opengl.c.a.a.c atlas, org.andengine.opengl.c.a.a.a.b source, int columns, int rows) {
		super(atlas, source, columns, rows);
	}
}
