// Stand-in for the engine: an image source, a file that it does not decode.
package org.andengine.opengl.c.a.a.a;

import java.io.File;

public class b {
	public final File file;

	private b(File file) {
		this.file = file;
	}

	public static b a(File file) {
		return new b(file);
	}
}
