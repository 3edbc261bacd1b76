/*
 * Base for scene parts; XmlScene.merge calls apply only when an override's enabled is false.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

public abstract class Component {

	public boolean enabled;
	
	public abstract void apply(Component component);

}
