// Stand-in for the engine: a modifier's listener.
package org.andengine.f.h;

public interface h {
	/** The modifier has finished on the item. */
	void a(f modifier, Object item);

	void a(Object item);
}
