/*
 * Converts each child node in list order to an h and passes the array to a new v, so the document
 * order of the children is kept.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import java.util.List;

import org.andengine.c.a.h;
import org.andengine.c.a.v;

public final class SequenceModifierNode extends ModifierNode {

	private h[] items;

	public SequenceModifierNode() {
	}

	@Override
	public final h toModifier() {
		List list = getChildren();
		int size = list.size();
		items = new h[size];
		for (int i = 0; i < size; i++) {
			items[i] = ((ModifierNode) list.get(i)).toModifier();
		}
		return (new v(items));
	}
}
