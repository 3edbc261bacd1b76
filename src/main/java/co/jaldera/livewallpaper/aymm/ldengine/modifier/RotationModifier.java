/*
 * Reads a time window and a start and end rotation from an XML element, and in create() parses
 * them into a new i from the modifier package.
 */
package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import org.andengine.c.b.c.g;
import org.andengine.c.b.c.i;
import org.jdom2.Element;

public final class RotationModifier extends ModifierConfig {

	private String fromRotation;
	private String toRotation;
	private String fromTime;
	private String toTime;
	private String type;

	public RotationModifier(Element node) {
		this.type = node.getAttributeValue("type");
		this.fromTime = node.getAttributeValue("fromTime");
		this.toTime = node.getAttributeValue("toTime");
		this.fromRotation = node.getAttributeValue("fromRotation");
		this.toRotation = node.getAttributeValue("toRotation");
	}

	@Override
	public final g create() {
		float startTime = Float.valueOf(this.fromTime).floatValue();
		float endTime = Float.valueOf(this.toTime).floatValue();
		float startRotation = Float.valueOf(this.fromRotation).floatValue();
		float endRotation = Float.valueOf(this.toRotation).floatValue();
		// The time pair goes first, then the rotation pair: fromTime "0", toTime "3", fromRotation
		// "0", toRotation "360" give i(0f, 3f, 0f, 360f). Each create() call builds a fresh i.
		return new i(startTime, endTime, startRotation, endRotation);
	}
}
