/*
 * Keeps the minAlpha and maxAlpha attribute text from an XML element and turns it into a new b on
 * every create() call, parsing then rather than in the constructor.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.b;
import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class AlphaInitializer extends InitializerConfig {

	private String maxAlpha;
	private String minAlpha;
	private String type;

	public AlphaInitializer(Element node) {
		this.minAlpha = node.getAttributeValue("minAlpha");
		this.maxAlpha = node.getAttributeValue("maxAlpha");
		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create() {
		float min = Float.valueOf(this.minAlpha).floatValue();
		float max = Float.valueOf(this.maxAlpha).floatValue();
		// "0.5" and "1" give b(0.5f, 1.0f); the two values pass through in the order read,
		// unchecked.
		return new b(min, max);
	}
}
