/*
 * Reads a duration and a start and end alpha from an XML element's attributes at construction, and
 * builds a new a_2 from them on every toModifier call.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import org.andengine.c.a.a_2;
import org.andengine.c.a.h;
import org.jdom2.Element;

public final class AlphaModifierNode extends ModifierNode {
	private float duration;
	private float fromAlpha;
	private float toAlpha;

	public AlphaModifierNode() {
	}

	public AlphaModifierNode(Element element) {
		super();
		// A missing attribute or non-numeric text makes Float.valueOf throw, and that exception
		// leaves the constructor.
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		float fromAlpha = Float.valueOf(element.getAttributeValue("pFromAlpha"));
		float toAlpha = Float.valueOf(element.getAttributeValue("pToAlpha"));
		this.duration = duration;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}

	@Override
	public final h toModifier() {
		h alphaModifier = new a_2(this.duration, this.fromAlpha, this.toAlpha);
		return alphaModifier;
	}
}
