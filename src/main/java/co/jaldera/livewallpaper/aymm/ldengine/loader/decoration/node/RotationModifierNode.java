/*
 * Reads a duration, start and end angles and an optional rotation center from an XML element, and
 * builds a new r from them on each toModifier call. Angles are kept as written; only the center is
 * scaled, once, at construction.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.andengine.c.a.h;
import org.andengine.c.a.r;
import org.jdom2.Element;

public final class RotationModifierNode extends ModifierNode {
	private float duration;
	private float fromRotation;
	private float toRotation;
	private float rotationCenterX = 0;
	private float rotationCenterY = 0;

	public RotationModifierNode() {
	}

	public RotationModifierNode(Element element) {
		super();
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		float fromRotation = Float.valueOf(element
				.getAttributeValue("pFromRotation"));
		float toRotation = Float.valueOf(element.getAttributeValue("pToRotation"));

		String x = element.getAttributeValue("pRotationCenterX");
		String y = element.getAttributeValue("pRotationCenterY");
		// An absent center coordinate stays 0. A present one is multiplied by the X zoom, and the
		// Y coordinate uses the X zoom too. Example: pRotationCenterX 40 with zoom X 1.5 gives 60.
		float rotationCenterX = StringUtils.isNotEmpty(x)?  Float.valueOf(x).floatValue()  * GameContext.getInstance().getZoomX() : 0;
		float rotationCenterY = StringUtils.isNotEmpty(y)? Float.valueOf(y).floatValue() * GameContext.getInstance().getZoomX() : 0;
		this.duration = duration;
		this.fromRotation = fromRotation;
		this.toRotation = toRotation;

		this.rotationCenterX = rotationCenterX;
		this.rotationCenterY = rotationCenterY;
	}

	@Override
	public final h toModifier() {
		h rotationModifier = new r(duration, fromRotation,
				toRotation, rotationCenterX, rotationCenterY);
		return rotationModifier;
	}
}
