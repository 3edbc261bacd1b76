/*
 * Converts design coordinates into screen pixels by multiplying by GameContext's scale factors and
 * truncating to int. For example, x "100.5" with scaleX 1.5 gives 150.75, which becomes 150.
 * Casting truncates toward zero, so -1.5 becomes -1. Until setScaleX or setScaleY runs, the scale
 * is 0 and every result is 0. A null or non-numeric string throws.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

public final class ScaledPoint {

	public ScaledPoint(String x, String y) {
		this.x = Double.valueOf(x);
		this.y = Double.valueOf(y);
	}

	public ScaledPoint() {
		this.x = 0;
		this.y = 0;
	}

	private double x;

	private double y;

	private int scaledX;

	private int scaledY;

	private static int scaleX(double value) {
		return (int) (value * GameContext.getInstance().getScaleX());
	}

	public static int scaleXFromString(String string) {
		double value = Double.valueOf(string);
		return scaleX(value);
	}
	
	private static int scaleY(double value) {
		return (int) (value * GameContext.getInstance().getScaleY());
	}
	
	public static int scaleYFromString(String string) {
		double value = Double.valueOf(string);
		return scaleY(value);
	}
	
	public final int computeScaledX() {
		scaledX = scaleX(x);
		return scaledX;
	}

	public final int computeScaledY() {
		scaledY = scaleY(y);
		return scaledY;
	}

}
