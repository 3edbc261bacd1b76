/*
 * Converts only the first child node and wraps it in a j; an empty child list throws
 * IndexOutOfBoundsException.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import org.andengine.c.a.h;
import org.andengine.c.a.j;

public final class LoopModifierNode extends ModifierNode {

	private h modifier;

	public LoopModifierNode() {
	}

	@Override
	public final h toModifier() {
		modifier = ((ModifierNode) getChildren().get(0)).toModifier();
		return (new j(modifier));
	}
}
