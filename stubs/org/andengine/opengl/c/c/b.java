// Stand-in for the engine: a texture region: its atlas's size and its image source.
package org.andengine.opengl.c.c;

public class b {
	public final org.andengine.opengl.c.a.a.a.b source;
	public final float width;
	public final float height;

	protected b(org.andengine.opengl.c.a.a.a.b source, float width, float height) {
		this.source = source;
		this.width = width;
		this.height = height;
	}
}
