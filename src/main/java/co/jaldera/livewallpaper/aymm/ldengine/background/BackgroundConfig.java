/*
 * Reads the "background" child of a scene's root XML element into a duration string and one
 * BackgroundImage per child element, whatever its tag. apply replaces this config's images and
 * duration with another's. The enabled flag is true only when the element is absent, and apply
 * always sets it false.
 */
package co.jaldera.livewallpaper.aymm.ldengine.background;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Component;

import java.util.ArrayList;
import java.util.List;

import org.jdom2.Element;

public final class BackgroundConfig extends Component {
	public ArrayList images;
	public String duration;

	public BackgroundConfig(Element rootElement) {
		Element bgGroupEle = rootElement.getChild("background");
		if (bgGroupEle == null) {
			this.enabled = true;
		} else {
			duration = bgGroupEle.getAttributeValue("duration");
			List<Element> children = bgGroupEle.getChildren();
			ArrayList<BackgroundImage> backgroundImages = new ArrayList<BackgroundImage>();
			for (Element element : children) {
				backgroundImages.add(new BackgroundImage(element));
			}
			this.images = backgroundImages;
			this.enabled=false;
		}
	}

	@Override
	public final void apply(Component component) {
		BackgroundConfig override = (BackgroundConfig) component;
		// Copies the override's list reference, so both configs share one list.
		this.images = override.images;
		this.duration = override.duration;
		this.enabled=false;
	}
}
