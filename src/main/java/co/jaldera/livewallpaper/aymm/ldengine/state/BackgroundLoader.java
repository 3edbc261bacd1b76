/*
 * A thread that rebuilds the background sprites from the scene's "background" BackgroundConfig and
 * stores them in ResourceHolder.frames. When there are two or more images, it registers a timer on
 * engineScene whose LoadCallback cycles through them. EffectManager's scene must be set and must
 * hold a "background" entry, or the cast or the field access fails.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundConfig;
import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundImage;

import java.util.ArrayList;

public final class BackgroundLoader extends Thread {
	final Controller owner;
	
	org.andengine.c.c.e engineScene;
	
	public BackgroundLoader(Controller controller, org.andengine.c.c.e engineScene) {
		super();
		owner = controller;
		this.engineScene = engineScene;
	}
	
	@Override
	public void run() {
		super.run();
		ResourceHolder rh = ResourceHolder.getInstance();
		org.andengine.b.a_2 engine = GameContext.getInstance().getEngine();
		ArrayList sprites = null;
		BackgroundConfig config = (BackgroundConfig) EffectManager.getInstance().scene
				.getComponent("background");
		// The sprites are built only when enabled is false; otherwise sprites stays null, and
		// frames becomes null.
		if (!config.enabled) {
			sprites = new ArrayList();
			for (BackgroundImage imgData : (ArrayList<BackgroundImage>) config.images) {
				sprites.add(imgData.createSprite(engine));
			}
		}
		// The previous list is cleared and dropped before it is replaced.
		if(rh.frames != null) {
			rh.frames.clear();
			rh.frames = null;
			System.gc();
		}
		rh.frames = sprites;
		config = (BackgroundConfig) EffectManager.getInstance().scene
				.getComponent("background");
		if (!config.enabled) {
			int count = config.images.size();
			// With a single image no timer is registered, so the one sprite stays unchanged.
			if (count >= 2) {
				// A non-numeric duration string throws NumberFormatException inside this thread.
				float duration = Float.valueOf(config.duration);
				ArrayList frames = ResourceHolder.getInstance().frames;
				org.andengine.b.b.c.b timer = new org.andengine.b.b.c.b(duration,
						new LoadCallback(this, frames, count));
				engineScene.a(timer);
			}
		}
	}
	
	
}
