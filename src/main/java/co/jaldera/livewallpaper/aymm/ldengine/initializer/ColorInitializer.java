/*
 * Captures min and max strings for red, green and blue from an XML element. create() parses all
 * six to floats and builds a new g from them. A missing attribute or bad number throws from
 * create(), not from the constructor.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.g;
import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class ColorInitializer extends InitializerConfig {

	private String type;
	private String minRed;
	private String maxRed;
	private String minGreen;
	private String maxGreen;
	private String minBlue;
	private String maxBlue;

	public ColorInitializer(Element node) {
		this.minRed = node.getAttributeValue("minRed");
		this.maxRed = node.getAttributeValue("maxRed");
		this.minGreen = node.getAttributeValue("minGreen");
		this.maxGreen = node.getAttributeValue("maxGreen");
		this.minBlue = node.getAttributeValue("minBlue");
		this.maxBlue = node.getAttributeValue("maxBlue");
		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create() {
		float minR = Float.valueOf(this.minRed).floatValue();
		float maxR = Float.valueOf(this.maxRed).floatValue();
		float minG = Float.valueOf(this.minGreen).floatValue();
		float maxG = Float.valueOf(this.maxGreen).floatValue();
		float minB = Float.valueOf(this.minBlue).floatValue();
		float maxB = Float.valueOf(this.maxBlue).floatValue();
		// Arguments go as a min/max pair per channel, red then green then blue; changing this
		// order would swap the channel ranges given to g.
		return new g(minR, maxR, minG, maxG, minB, maxB);
	}
}
