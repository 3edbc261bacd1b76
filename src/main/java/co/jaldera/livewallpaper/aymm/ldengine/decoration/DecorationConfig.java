/*
 * Collects decoration sprites from the "sprite" children of the root's "decoration" element,
 * keeping them in document order in a list and by name in a map. apply merges another config into
 * this one rather than replacing it. enabled is true only when the element is absent; the
 * no-argument constructor leaves it unchanged.
 */
package co.jaldera.livewallpaper.aymm.ldengine.decoration;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jdom2.Element;

public final class DecorationConfig extends Component {
	private HashMap spritesByName;
	public ArrayList sprites;

	public DecorationConfig() {
		this.sprites = new ArrayList<DecorationSprite>();
		this.spritesByName = new HashMap();
	}

	public DecorationConfig(Element rootElement) {
		this.sprites = new ArrayList<DecorationSprite>();
		this.spritesByName = new HashMap();
		Element decoGroupEle = rootElement.getChild("decoration");
		if (decoGroupEle == null) {
			this.enabled = true;
		} else {
			List<Element> children = decoGroupEle.getChildren("sprite");

			for (Element element : children) {
				String idStr = element.getAttributeValue("id");
				String nameStr = element.getAttributeValue("name");
				String srcStr = element.getAttributeValue("src");
				String xStr = element.getAttributeValue("x");
				String yStr = element.getAttributeValue("y");
				DecorationSprite sprite = new DecorationSprite(idStr, nameStr,
						srcStr, xStr, yStr);
				sprites.add(sprite);
				// A repeated name replaces the earlier map entry while both stay in the list, so
				// the list can outgrow the map; a missing name goes in under a null key.
				spritesByName.put(nameStr, sprite);
			}
			this.enabled = false;
		}
	}

	@Override
	public final void apply(Component component) {
		DecorationConfig override = (DecorationConfig) component;
		this.sprites.addAll(override.sprites);
		this.spritesByName.putAll(override.spritesByName);
		this.enabled = false;
	}

}
