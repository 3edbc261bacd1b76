/*
 * Builds an Unlocker for every child of the <unlocker> element, whatever the child's tag, and sets
 * enabled to false when that element exists and true when it is missing.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.unlock;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Component;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

public final class UnlockerLayer extends Component {
	private ArrayList unlockers;
	
	public UnlockerLayer() {
		this.unlockers = new ArrayList();
	}
	
	/**
	 * element must not be null, since getChild is called on it directly.
	 */
	public UnlockerLayer(Element element) {
		this.unlockers = new ArrayList();
		Element layerElement = element.getChild("unlocker");
		if (layerElement != null) {
			for(Element unlockerElement: (List<Element>) layerElement.getChildren()) {
				this.unlockers.add(new Unlocker(unlockerElement));
			}
			enabled = false;
		} else {
			enabled = true;
		}
	}
	
	@Override
	public final void apply(Component component) {
	}
}
