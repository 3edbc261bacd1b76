// Stand-in for the engine: the engine, which holds the camera and the scene and steps the scene's clock while it runs.
package org.andengine.b;

public class a_2 {
	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textures = new org.andengine.opengl.c.e();
	private org.andengine.c.c.e scene;
	private boolean running;

	public a_2(org.andengine.b.c.b options) {
		this.camera = options.camera;
	}

	/** Starts the engine. */
	public void b() {
		running = true;
	}

	/** Stops the engine. */
	public void c() {
		running = false;
	}

	public org.andengine.b.a.a_2 e() {
		return camera;
	}

	public org.andengine.opengl.d.e f() {
		return vertexBuffers;
	}

	public org.andengine.opengl.c.e g() {
		return textures;
	}

	public boolean isRunning() {
		return running;
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	/** The host's clock: a running engine steps its scene by this many seconds. */
	public void step(float seconds) {
		// AndEngine's own update thread steps the scene; this stub moves it only when step is
		// called.
		if (running && scene != null) {
			scene.update(seconds);
		}
	}
}
