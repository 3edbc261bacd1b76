// Stand-in for the engine: the vertex buffer manager.
package org.andengine.opengl.d;

public class e {
}
