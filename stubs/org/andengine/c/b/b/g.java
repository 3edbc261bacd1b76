// Stand-in for the engine: the colour initializer.
package org.andengine.c.b.b;

public class g extends i {
	public g(float minRed, float maxRed, float minGreen, float maxGreen, float minBlue, float maxBlue) {
		super(minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue);
	}
}
