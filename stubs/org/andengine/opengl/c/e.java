// Stand-in for the engine: the texture manager that texture atlases are made for.
package org.andengine.opengl.c;

public class e {
}
