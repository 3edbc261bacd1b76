/*
 * Reads a duration and start and end skew values for both axes from an XML element, and passes
 * them unscaled to a new x on each toModifier call.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import org.andengine.c.a.h;
import org.andengine.c.a.x;
import org.jdom2.Element;

public final class SkewModifierNode extends ModifierNode {
	private float duration;
	private float fromSkewX;
	private float toSkewX;
	private float fromSkewY;
	private float toSkewY;

	public SkewModifierNode() {
	}

	public SkewModifierNode(Element element) {
		super();
		// All five attributes are required; a missing or non-numeric one makes Float.valueOf throw
		// out of the constructor.
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		float fromSkewX = Float.valueOf(element.getAttributeValue("pFromSkewX"));
		float toSkewX = Float.valueOf(element.getAttributeValue("pToSkewX"));
		float fromSkewY = Float.valueOf(element.getAttributeValue("pFromSkewY"));
		float toSkewY = Float.valueOf(element.getAttributeValue("pToSkewY"));
		this.duration = duration;
		this.fromSkewX = fromSkewX;
		this.toSkewX = toSkewX;
		this.fromSkewY = fromSkewY;
		this.toSkewY = toSkewY;
	}

	@Override
	public final h toModifier() {
		// x receives the X pair before the Y pair, in the same order as the fields.
		h skewModifier = new x(this.duration, this.fromSkewX, this.toSkewX, this.fromSkewY, this.toSkewY);
		return skewModifier;
	}
}
