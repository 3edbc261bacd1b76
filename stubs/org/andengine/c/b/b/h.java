// Stand-in for the engine: the gravity initializer.
package org.andengine.c.b.b;

public class h extends i {
	public h() {
		super();
	}
}
