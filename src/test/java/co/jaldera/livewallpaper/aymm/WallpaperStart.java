/*
 * Drives the wallpaper service through the calls the platform would make, then prints what the
 * built scene holds: background sprite, children, touch areas, scene listener class and timers.
 * Other tests call start to get a fully loaded scene. describe formats an entity as either a
 * sprite or a particle system.
 */
package co.jaldera.livewallpaper.aymm;

import android.service.wallpaper.WallpaperService;

import co.jaldera.livewallpaper.aymm.ldengine.state.Controller;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import co.jaldera.livewallpaper.aymm.ldengine.wallpaper.LDLivewWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper as Android does, with Robolectric as the host (the application is made
 * first), and prints the scene it builds: `mvn -B test -Dtest=WallpaperStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	/**
	 * Creates the service, asks it for its wallpaper engine, creates the surface, shows it and
	 * waits for the background loader.
	 */
	public static WallpaperService.Engine start() throws InterruptedException {
		LDLivewWallpaperService service = Robolectric.buildService(LDLivewWallpaperService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		// The surface argument is null; the surface is created before the engine is made visible.
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
		// join blocks until the loader thread ends, so the scene read afterwards is complete.
		Controller.getInstance().loader.join();
		return engine;
	}

	@Test
	public void run() throws InterruptedException {
		start();
		// GameContext is a singleton, so the scene read here is the one that start built.
		org.andengine.c.c.e scene = GameContext.getInstance().getEngine().getScene();
		System.out.println("background: " + describe(((org.andengine.c.c.a.d) scene.background).sprite));
		for (org.andengine.c.d child : scene.children) {
			System.out.println("child: " + describe(child));
		}
		for (org.andengine.c.c.d area : scene.touchAreas) {
			System.out.println("touch area: " + describe((org.andengine.c.d) area));
		}
		System.out.println("scene listener: " + scene.listener.getClass().getName());
		for (org.andengine.b.b.c.b timer : scene.timers) {
			// seconds is the timer's period.
			System.out.println("timer: every " + timer.seconds + " s");
		}
	}

	private static String describe(org.andengine.c.d entity) {
		String name = entity.getClass().getName();
		// Sprites report position, scale, visibility and image file; every other entity is treated
		// as a particle system.
		if (entity instanceof org.andengine.c.e.e) {
			org.andengine.c.e.e sprite = (org.andengine.c.e.e) entity;
			return name + " at (" + sprite.x + ", " + sprite.y + ") scale " + sprite.scale + ", visible "
					+ sprite.visible + ", image " + sprite.region.source.file;
		}
		// An entity that is neither kind makes this cast throw ClassCastException.
		org.andengine.c.b.a_2 particles = (org.andengine.c.b.a_2) entity;
		return name + " emitter " + particles.emitter.getClass().getName() + " at (" + particles.emitter.x + ", "
				+ particles.emitter.y + "), image " + particles.region.source.file;
	}
}
