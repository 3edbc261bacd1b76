// Stand-in for the engine: a scene background.
package org.andengine.c.c.a;

public class c {
}
