/*
 * The timer callback that BackgroundLoader registers; each time it fires, it sets the next
 * background in turn.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

import java.util.ArrayList;

final class LoadCallback implements org.andengine.b.b.c.a_2 {
	
	final BackgroundLoader loader;
	
	private final ArrayList frames;
	
	private final int count;

	LoadCallback(BackgroundLoader loader, ArrayList frames, int count) {
		this.loader = loader;
		this.frames = frames;
		this.count = count;
	}

	// Shows the next background in turn each time the timer fires
	@Override
	public void a() {
		Controller controller = loader.owner;
		// The index is advanced before it is used, so the first tick shows frame 1. With count 3,
		// indexes 1, 2, 3 and 4 show frames 1, 2, 0 and 1.
		controller.index++;
		org.andengine.c.c.a.c background = (org.andengine.c.c.a.c) frames.get(controller.index
				% count);
		loader.engineScene.a(background);
	}
}
