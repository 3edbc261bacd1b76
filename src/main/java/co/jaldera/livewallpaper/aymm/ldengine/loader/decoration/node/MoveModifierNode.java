/*
 * Stores start and end positions from an XML element in file units. It scales them to the screen
 * only when toModifier runs, using the GameContext scale factors current at that call.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.andengine.c.a.h;
import org.andengine.c.a.k;
import org.jdom2.Element;

public final class MoveModifierNode extends ModifierNode {
	private float duration;
	private float fromX;
	private float fromY;
	private float toX;
	private float toY;

	public MoveModifierNode() {
	}

	public MoveModifierNode(Element element) {
		super();
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		float fromX = Float.valueOf(element.getAttributeValue("pFromX"));
		float fromY = Float.valueOf(element.getAttributeValue("pFromY"));
		float toX = Float.valueOf(element.getAttributeValue("pToX"));
		float toY = Float.valueOf(element.getAttributeValue("pToY"));
		this.duration = duration;
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	public final h toModifier() {
		// Example: pFromX 100 with a scale X of 1.5 gives 150; Y values use the separate Y factor.
		float fromX = this.fromX
				* GameContext.getInstance().getScaleX();
		float fromY = this.fromY
				* GameContext.getInstance().getScaleY();
		float toX = this.toX * GameContext.getInstance().getScaleX();
		float toY = this.toY * GameContext.getInstance().getScaleY();
		// k takes the X pair before the Y pair, which differs from the order the attributes were
		// read in.
		h moveModifier = new k(this.duration, fromX, toX,
				fromY, toY);
		return moveModifier;
	}
}
