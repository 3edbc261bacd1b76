// Stand-in for the engine: a background that shows a sprite.
package org.andengine.c.c.a;

public class d extends c {
	public final org.andengine.c.e.e sprite;

	public d(org.andengine.c.e.e sprite) {
		this.sprite = sprite;
	}
}
