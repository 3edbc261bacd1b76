// Stand-in for the engine: a tiled texture region: its atlas divided by columns and rows.
package org.andengine.opengl.c.c;

public class c extends b {
	public final int columns;
	public final int rows;

	protected c(org.andengine.opengl.c.a.a.c atlas, org.andengine.opengl.c.a.a.a.b source, int columns, int rows) {
		// Tile size comes from the atlas, not from the image as in AndEngine.
		super(source, (float) atlas.width / columns, (float) atlas.height / rows);
		this.columns = columns;
		this.rows = rows;
	}
}
