// Stand-in for the engine: the pause callback.
package org.andengine.e;

public interface d {
	void a();
}
