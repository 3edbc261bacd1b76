/*
 * Holds one decoration sprite's id, name, image path and x/y strings as read from XML, with the
 * current resource path prefixed to the path on construction.
 */
package co.jaldera.livewallpaper.aymm.ldengine.decoration;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

public final class DecorationSprite {
	private String id;
	private String name;
	public String path;
	public String x;
	public String y;

	public DecorationSprite() {
	}

	public DecorationSprite(String idStr, String nameStr, String srcStr,
			String xStr, String yStr) {
		this.id = idStr;
		this.name = nameStr;
		this.path = GameContext.currentResourcePath + srcStr;
		this.x = xStr;
		this.y = yStr;
	}
}
