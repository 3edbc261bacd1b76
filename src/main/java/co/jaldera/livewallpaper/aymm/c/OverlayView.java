/*
 * A plain View with no drawing or state of its own, built only from a Context.
 */
package co.jaldera.livewallpaper.aymm.c;

import android.content.Context;
import android.view.View;

/**
 * The overlay window's view; BaseWallpaperService shows and hides it with the wallpaper.
 */
public class OverlayView extends View {

	public OverlayView(Context context) {
		super(context);
	}
}
