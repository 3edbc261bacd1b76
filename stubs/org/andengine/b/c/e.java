// Stand-in for the engine: the screen orientation.
package org.andengine.b.c;

public enum e {
	PORTRAIT_FIXED
}
