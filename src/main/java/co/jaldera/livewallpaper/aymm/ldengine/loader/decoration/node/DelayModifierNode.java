/*
 * Reads one pDuration float from an XML element and wraps it in a new c on each toModifier call; a
 * missing or non-numeric attribute throws in the constructor.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import org.andengine.c.a.c;
import org.andengine.c.a.h;
import org.jdom2.Element;

public final class DelayModifierNode extends ModifierNode {
	private float duration;

	public DelayModifierNode() {
	}

	public DelayModifierNode(Element element) {
		super();
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		this.duration = duration;
	}

	@Override
	public final h toModifier() {
		return (new c(this.duration));
	}
}
