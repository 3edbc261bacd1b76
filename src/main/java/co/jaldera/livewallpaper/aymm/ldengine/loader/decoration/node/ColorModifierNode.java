/*
 * Keeps a duration and two color strings from an XML element unparsed, and parses them only when
 * toModifier builds a new b. Bad values therefore fail at conversion time, not when the file is
 * loaded.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import android.graphics.Color;

import org.andengine.c.a.b;
import org.andengine.c.a.h;
import org.jdom2.Element;

public final class ColorModifierNode extends ModifierNode {
	private String duration;
	private String fromColor;
	private String toColor;

	public ColorModifierNode(Element element) {
		super();
		String duration = element.getAttributeValue("pDuration");
		String fromColor = element.getAttributeValue("pFromColor");
		String toColor = element.getAttributeValue("pToColor");
		this.duration = duration;
		this.fromColor = fromColor;
		this.toColor = toColor;
	}

	@Override
	public final h toModifier() {
		Float duration = Float.valueOf(this.duration);
		// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
		// IllegalArgumentException for a color it does not recognise.
		org.andengine.f.d.a_2 fromColor = org.andengine.f.d.b.a(Color
				.parseColor(this.fromColor));
		org.andengine.f.d.a_2 toColor = org.andengine.f.d.b.a(Color
				.parseColor(this.toColor));
		return (new b(duration, fromColor, toColor));
	}
}
