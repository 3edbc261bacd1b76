/*
 * Parses a scene root's width, height and engver attributes, and stores components by key, which
 * the caller adds through putComponent. Each construction overwrites the static defaults with that
 * scene's width and height, so getDefaultWidth and getDefaultHeight return the values of the last
 * scene built. Before any scene is built they return "1". merge then applies another scene's
 * components onto the ones stored here.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import java.util.Hashtable;

import org.jdom2.Element;

public final class XmlScene implements Scene {
	
	private static String defaultWidth = "1";
	
	private static String defaultHeight = "1";

	public XmlScene(Element root) {
		String widthValue = root.getAttributeValue("width");
		String heightValue = root.getAttributeValue("height");
		String engverValue = root.getAttributeValue("engver");
		this.width = widthValue;
		this.height = heightValue;
		this.engineVersion = engverValue;
		// A missing attribute gives null, which then replaces the default.
		defaultWidth = width;
		defaultHeight = height;
	}
	
	public static String getDefaultWidth() {
		return defaultWidth;
	}

	public static String getDefaultHeight() {
		return defaultHeight;
	}

	private Hashtable components = new Hashtable();

	public String engineVersion;

	private String height;

	private String width;
	
	@Override
	public final Component getComponent(String key) {
		return (Component) components.get(key);
	}

	@Override
	public final String getWidth() {
		return width;
	}

	/**
	 * Applies each component of the other scene whose flag is not set
	 * to the component stored here under the same key.
	 */
	@Override
	public final void merge(Scene override) {
		Hashtable overrides = override.getComponents();
		// Every key whose component has enabled false must also exist here; otherwise
		// components.get returns null and the apply call throws NullPointerException.
		for (Object key : overrides.keySet()) {
			Component component = (Component) overrides.get(key);
			if (!component.enabled) {
				Component selfComp = (Component) components.get(key);
				selfComp.apply(component);
			}
		}
	}

	/**
	 * Hashtable rejects null keys and values with NullPointerException.
	 */
	public final void putComponent(String key, Component value) {
		components.put(key, value);
	}

	@Override
	public final String getHeight() {
		return height;
	}

	@Override
	public final Hashtable getComponents() {
		return components;
	}


}
