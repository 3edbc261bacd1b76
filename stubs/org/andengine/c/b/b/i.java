// Stand-in for the engine: a particle initializer, with the values it is given.
package org.andengine.c.b.b;

public abstract class i {
	public final float[] values;

	protected i(float... values) {
		this.values = values;
	}
}
