// Stand-in for the engine: a modifier.
package org.andengine.f.h;

public interface f {
}
