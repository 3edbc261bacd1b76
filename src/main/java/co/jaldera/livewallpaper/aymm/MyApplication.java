/*
 * Publishes the running application and its application context through static fields filled in
 * onCreate, and holds one LayoutParams instance that getLayoutParams returns on every call.
 */
package co.jaldera.livewallpaper.aymm;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager.LayoutParams;

/**
 * The application, created before the service. It keeps itself and its context for the engine's
 * static paths and preferences, and the one LayoutParams of the overlay window.
 */
public class MyApplication extends Application {

	/**
	 * Null until onCreate has run.
	 */
	public static MyApplication app;

	public static Context appContext;

	private final LayoutParams layoutParams = new LayoutParams();

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		appContext = getApplicationContext();
	}

	public final LayoutParams getLayoutParams() {
		return layoutParams;
	}
}
