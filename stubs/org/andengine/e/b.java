// Stand-in for the engine: the resources-loaded callback.
package org.andengine.e;

public interface b {
	void a();
}
