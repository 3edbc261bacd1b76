/*
 * Lazily created singleton holding the loader and the index that LoadCallback advances on each
 * tick.
 */
package co.jaldera.livewallpaper.aymm.ldengine.state;

public final class Controller {
	
	public static Controller instance;

	public static Controller getInstance() {
		if (instance == null)
			instance = new Controller();
		return instance;
	}

	public BackgroundLoader loader = null;
	int index = 0;
	
}
