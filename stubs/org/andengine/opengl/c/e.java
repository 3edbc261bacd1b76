// Stand-in for the engine: the texture manager, which keeps the loaded atlases.
package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class e {
	public final List<org.andengine.opengl.c.a.a.c> loaded = new ArrayList<org.andengine.opengl.c.a.a.c>();
}
