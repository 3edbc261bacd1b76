/*
 * Reads a duration, start and end scale factors for each axis and an optional scale center from an
 * XML element, and keeps them in file units. toModifier multiplies all of them by the GameContext
 * X zoom current at that call and passes them to a new t.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.andengine.c.a.h;
import org.andengine.c.a.t;
import org.jdom2.Element;

public final class ScaleModifierNode extends ModifierNode {
	private float duration;
	private float fromScaleX;
	private float toScaleX;
	private float fromScaleY;
	private float toScaleY;
	private float scaleCenterX = 0;
	private float scaleCenterY = 0;

	public ScaleModifierNode() {
	}
	
	public ScaleModifierNode(Element element) {
		super();
		float duration = Float.valueOf((element.getAttributeValue("pDuration")));
		float fromScaleX = Float.valueOf(element.getAttributeValue("pFromScaleX"));
		float toScaleX = Float.valueOf(element.getAttributeValue("pToScaleX"));
		float fromScaleY = Float.valueOf(element.getAttributeValue("pFromScaleY"));
		float toScaleY = Float.valueOf(element.getAttributeValue("pToScaleY"));
		
		String x = element.getAttributeValue("pScaleCenterX");
		String y = element.getAttributeValue("pScaleCenterY");
		// An absent center coordinate keeps its 0 default, and unlike the rotation node no zoom is
		// applied here.
		if (StringUtils.isNotEmpty(x)) {
			scaleCenterX = Float.valueOf(x).floatValue();
		}
		if (StringUtils.isNotEmpty(y)) {
			scaleCenterY = Float.valueOf(y).floatValue();
		}
		this.duration = duration;
		this.fromScaleX = fromScaleX;
		this.toScaleX = toScaleX;
		this.fromScaleY = fromScaleY;
		this.toScaleY = toScaleY;
	}

	@Override
	public final h toModifier() {
		float zoomX = GameContext.getInstance().getZoomX();
		// Example: pFromScaleX 1 and pScaleCenterX 30 with zoom X 2 give 2 and 60.
		return new t(this.duration, this.fromScaleX * zoomX, this.toScaleX * zoomX, this.fromScaleY * zoomX, this.toScaleY * zoomX,this.scaleCenterX * zoomX,this.scaleCenterY * zoomX);
	}
}
