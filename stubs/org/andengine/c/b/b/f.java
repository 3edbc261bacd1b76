// Stand-in for the engine: the blend function initializer.
package org.andengine.c.b.b;

public class f extends i {
	public f(int source, int destination) {
		super(source, destination);
	}
}
