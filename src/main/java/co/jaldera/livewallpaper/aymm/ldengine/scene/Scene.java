/*
 * Size strings and components stored by string key, plus a merge that applies another scene's
 * components.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import java.util.Hashtable;

public interface Scene {
	
	void merge(Scene override);

	Component getComponent(String string);

	String getWidth();

	String getHeight();

	Hashtable getComponents();

}
