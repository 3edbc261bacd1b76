// Stand-in for the engine: the atlas builder's failure.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
