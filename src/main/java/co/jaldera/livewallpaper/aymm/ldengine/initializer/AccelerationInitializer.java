/*
 * Reads four acceleration bounds from an XML element's attributes, then on each create() call
 * parses them to floats and builds a new a_2 from them. The values are kept as raw strings, so a
 * missing attribute (null) or non-numeric text fails only inside create(), as a
 * NullPointerException or NumberFormatException.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.a_2;
import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class AccelerationInitializer extends InitializerConfig {

	private String maxAccelerationX;
	private String maxAccelerationY;
	private String minAccelerationX;
	private String minAccelerationY;
	private String type;

	public AccelerationInitializer(Element node) {
		this.minAccelerationX = node.getAttributeValue("minAccelerationX");
		this.maxAccelerationX = node.getAttributeValue("maxAccelerationX");
		this.minAccelerationY = node.getAttributeValue("minAccelerationY");
		this.maxAccelerationY = node.getAttributeValue("maxAccelerationY");

		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create() {
		float minX = Float.valueOf(this.minAccelerationX).floatValue();
		float maxX = Float.valueOf(this.maxAccelerationX).floatValue();
		float minY = Float.valueOf(this.minAccelerationY).floatValue();
		float maxY = Float.valueOf(this.maxAccelerationY).floatValue();
		// Argument order is min X, max X, min Y, max Y, passed as read with no reordering.
		return new a_2(minX, maxX, minY, maxY);
	}
}
