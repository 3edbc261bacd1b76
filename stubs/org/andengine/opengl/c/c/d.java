// Stand-in for the engine: a texture region of a whole atlas.
package org.andengine.opengl.c.c;

public class d extends b {
	public d(org.andengine.opengl.c.a.a.c atlas, org.andengine.opengl.c.a.a.a.b source) {
		// Size comes from the atlas, not from the image as in AndEngine.
		super(source, atlas.width, atlas.height);
	}
}
