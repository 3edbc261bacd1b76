package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.h;

/**
 * Base node of the modifier tree read from XML. Each subclass turns its stored values into an
 * engine modifier through toModifier.
 */
public abstract class ModifierNode implements Serializable {

	private int depth;
	protected String type;
	private int progress;
	protected ModifierNode parent;
	protected List children;

	public ModifierNode() {
		// Children start as an empty list, so a container with no XML children sees size zero
		// rather than null.
		if (children == null)
			children = new ArrayList();
	}

	/**
	 * @param depth
	 *            The depth to set.
	 */
	public final void setDepth(int depth) {
		// Depth is 0 at the root and the parent's depth plus one for each child.
		this.depth = depth;
	}

	/**
	 * @param parent
	 *            The parent to set.
	 */
	public final void setParent(ModifierNode parent) {
		this.parent = parent;
	}

	/**
	 * @param type
	 *            The type to set.
	 */
	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * @param children
	 *            The children to set.
	 */
	public final void setChildren(List children) {
		this.children = children;
	}

	/**
	 * @return Returns the children.
	 */
	public final List getChildren() {
		return children;
	}

	/**
	 * 转化为对应的Modifier
	 */
	public abstract h toModifier();

	public final void resetProgress() {
		this.progress = 0;
	}

	/**
	 * @return Returns the depth.
	 */
	public final int getDepth() {
		return depth;
	}
}
