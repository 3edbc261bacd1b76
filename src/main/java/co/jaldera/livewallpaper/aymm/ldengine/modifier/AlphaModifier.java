/*
 * Reads a time window and a start and end alpha from an XML element. create() parses the four
 * strings to floats and returns a new a_2 from the c.b.c package as the modifier type g.
 */
package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import org.andengine.c.b.c.a_2;
import org.andengine.c.b.c.g;
import org.jdom2.Element;

public final class AlphaModifier extends ModifierConfig {

	private String fromAlpha;
	private String toAlpha;
	private String fromTime;
	private String toTime;
	private String type;

	public AlphaModifier(Element node) {
		this.type = node.getAttributeValue("type");
		this.fromTime = node.getAttributeValue("fromTime");
		this.toTime = node.getAttributeValue("toTime");
		this.fromAlpha = node.getAttributeValue("fromAlpha");
		this.toAlpha = node.getAttributeValue("toAlpha");
	}

	@Override
	public final g create()
	{
		float startTime = Float.valueOf(this.fromTime).floatValue();
		float endTime = Float.valueOf(this.toTime).floatValue();
		float startAlpha = Float.valueOf(this.fromAlpha).floatValue();
		float endAlpha = Float.valueOf(this.toAlpha).floatValue();
		// The times come first, then the alpha pair: fromTime "0", toTime "2", fromAlpha "1",
		// toAlpha "0" give a_2(0f, 2f, 1f, 0f).
		return new a_2(startTime, endTime, startAlpha, endAlpha);
	}

}
