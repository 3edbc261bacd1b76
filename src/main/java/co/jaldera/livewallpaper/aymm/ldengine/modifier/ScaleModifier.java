/*
 * Keeps a time window and a start and end scale from an XML element; create() parses the four
 * strings to floats and returns a new j.
 */
package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import org.andengine.c.b.c.g;
import org.andengine.c.b.c.j;
import org.jdom2.Element;

public final class ScaleModifier extends ModifierConfig {

	private String fromScale;
	private String toScale;
	private String fromTime;
	private String toTime;
	private String type;

	public ScaleModifier(Element node) {
		this.type = node.getAttributeValue("type");
		this.fromTime = node.getAttributeValue("fromTime");
		this.toTime = node.getAttributeValue("toTime");
		this.fromScale = node.getAttributeValue("fromScale");
		this.toScale = node.getAttributeValue("toScale");
	}

	@Override
	public final g create() {
		float startTime = Float.valueOf(this.fromTime).floatValue();
		float endTime = Float.valueOf(this.toTime).floatValue();
		float startScale = Float.valueOf(this.fromScale).floatValue();
		float endScale = Float.valueOf(this.toScale).floatValue();
		// Order is fromTime, toTime, fromScale, toScale, so "0", "1", "0.5", "2" give j(0f, 1f,
		// 0.5f, 2f). A missing attribute throws NullPointerException during parsing above.
		return new j(startTime, endTime, startScale, endScale);
	}
}
