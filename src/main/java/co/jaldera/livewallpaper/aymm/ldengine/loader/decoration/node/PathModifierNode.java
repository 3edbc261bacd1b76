/*
 * Builds a q of points from every child element of a path element, scaling each x and y by the
 * GameContext factors at load time. The scale must therefore be set before loading. toModifier
 * passes that same q to each new m.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import java.util.Iterator;
import java.util.List;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.andengine.c.a.h;
import org.andengine.c.a.m;
import org.andengine.c.a.q;
import org.jdom2.Element;

public final class PathModifierNode extends ModifierNode {
	private float duration;

	private q path;

	public PathModifierNode() {
	}

	public PathModifierNode(Element element) {
		super();
		float duration = Float.valueOf(element.getAttributeValue("pDuration"));
		List list = element.getChildren();
		int size = list.size();
		// The q is sized to the number of child elements, and each child needs numeric x and y
		// attributes whatever its tag name. Example: x 200 with scale X 0.5 stores 100.
		q path = new q(size);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Element child = (Element) iterator.next();
			float x = Float.valueOf(child.getAttributeValue("x"));
			float y = Float.valueOf(child.getAttributeValue("y"));
			float realX = x * GameContext.getInstance().getScaleX();
			float realY = y * GameContext.getInstance().getScaleY();
			// 追加路径点
			path.a[path.c] = realX;
			path.b[path.c] = realY;
			path.c++;
			path.d = true;
		}

		this.path = path;
		this.duration = duration;
	}

	@Override
	public final h toModifier() {
		return (new m(this.duration, this.path));
	}
}
