// Stand-in for the engine: a particle modifier, with the values it is given.
package org.andengine.c.b.c;

public abstract class g {
	public final float[] values;

	protected g(float... values) {
		this.values = values;
	}
}
