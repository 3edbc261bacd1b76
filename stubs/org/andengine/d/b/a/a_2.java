// Stand-in for the engine: the live wallpaper service base, which makes the engine and hands Android's wallpaper engine calls on to it.
package org.andengine.d.b.a;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class a_2 extends WallpaperService {
	protected org.andengine.b.a_2 b_3;

	public abstract void a(org.andengine.e.b resourcesCallback);

	public abstract void a(org.andengine.e.c sceneCallback);

	public abstract void a(org.andengine.e.d pauseCallback);

	/** The engine options. */
	public abstract org.andengine.b.c.b e();

	/** Resumes. */
	protected synchronized void c() {
	}

	/** Pauses. */
	protected void d() {
	}

	/** The game has been created. */
	public void f() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		b_3 = new org.andengine.b.a_2(e());
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			private boolean created;

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				super.onSurfaceCreated(holder);
				if (!created) {
					created = true;
					a((org.andengine.e.b) () -> a((org.andengine.e.c) scene -> b_3.setScene(scene)));
					f();
				}
			}

			@Override
			public void onVisibilityChanged(boolean visible) {
				// The engine is never started or stopped here, unlike AndEngine, where resuming
				// and pausing start and stop it.
				if (visible) {
					c();
				} else {
					d();
					a((org.andengine.e.d) () -> {
					});
				}
			}

			@Override
			public void onTouchEvent(MotionEvent event) {
				org.andengine.c.c.e scene = b_3.getScene();
				if (scene != null) {
					scene.touch(new org.andengine.input.a.a_2(event.getActionMasked() == MotionEvent.ACTION_DOWN,
							event.getX(), event.getY()));
				}
			}
		};
	}
}
