// Stand-in for the engine: the delay modifier.
package org.andengine.c.a;

public class c extends h {
	public c(float duration) {
		super(duration);
	}
}
