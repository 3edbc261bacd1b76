/*
 * A lazily created global that holds the engine, scene, camera, handler, scale factors and zoom
 * factors, set and read through plain accessors. The static resource paths are built when the
 * class loads, from MyApplication.appContext's files directory. That context must therefore be set
 * before GameContext is first touched, or class initialization fails. Scale factors default to 0
 * and zoom factors to 1.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import android.os.Handler;

import co.jaldera.livewallpaper.aymm.MyApplication;

public final class GameContext {

	private GameContext() {
	}

	private static GameContext instance;

	public static GameContext getInstance() {
		if (instance == null)
			instance = new GameContext();
		return instance;
	}

	/**
	 * If the files directory is F, basePath is F followed by "/", and each resource path below is
	 * a subfolder of it.
	 */
	public final static String basePath = MyApplication.appContext.getFilesDir().toString() + "/";
	
	public final static String lockerResourcePath = basePath + "ldengine/locker/resource/";
	public final static String wallpaperResourcePath = basePath + "ldengine/wallpaper/resource/";
	public final static String wallpaper2ResourcePath = basePath + "ldengine/wallpaper2/resource/";

	/**
	 * Starts at the locker path and is not final, so callers can point it at either wallpaper
	 * path.
	 */
	public static String currentResourcePath = lockerResourcePath;

	/**
	 * Both stay 0 until set, which makes ScaledPoint return 0 for every coordinate.
	 */
	private float scaleX;
	private float scaleY;
	private float zoomX = 1;
	private float zoomY = 1;
	private org.andengine.c.c.e scene;
	private org.andengine.b.a_2 engine;
	private org.andengine.b.a.a_2 camera;
	private Handler handler;
	
	public final Handler getHandler() {
		return handler;
	}
	
	public final void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public final void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	public final void setCamera(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public final void setEngine(org.andengine.b.a_2 engine) {
		this.engine = engine;
	}

	public final void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public final void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public final org.andengine.b.a_2 getEngine() {
		return engine;
	}

	public final void setZoomX(float zoomX) {
		this.zoomX = zoomX;
	}

	public final float getScaleX() {
		return scaleX;
	}

	public final void setZoomY(float zoomY) {
		this.zoomY = zoomY;
	}

	public final float getScaleY() {
		return scaleY;
	}

	public final org.andengine.c.c.e getScene() {
		return scene;
	}

	public final org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	public final float getZoomX() {
		return zoomX;
	}

	public final float getZoomY() {
		return zoomY;
	}


}
