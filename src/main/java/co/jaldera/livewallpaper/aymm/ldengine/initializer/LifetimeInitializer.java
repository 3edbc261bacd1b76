/*
 * Reads minimum and maximum times from an XML element, and in create() parses both to floats for a
 * new org.andengine.c.b.c.f.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class LifetimeInitializer extends InitializerConfig {

	private String minTime;
	private String maxTime;
	private String type;

	public LifetimeInitializer(Element node) {
		this.minTime = node.getAttributeValue("minTime");
		this.maxTime = node.getAttributeValue("maxTime");
		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create() {
		float min = Float.valueOf(this.minTime).floatValue();
		float max = Float.valueOf(this.maxTime).floatValue();
		// This class comes from the c.b.c package that the modifiers use, yet it is returned here
		// as the initializer type i.
		return new org.andengine.c.b.c.f(min, max);
	}

}
