// Stand-in for the engine: the atlas builder.
package org.andengine.opengl.c.a.b.a;

public class a_2 {
}
