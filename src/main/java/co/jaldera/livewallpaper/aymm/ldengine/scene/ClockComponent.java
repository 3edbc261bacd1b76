/*
 * Reads the attributes of the root's "clock" child into strings, kept as the raw text with no
 * parsing or scaling. When the child exists, enabled is set false; when it is absent, enabled is
 * true. XmlScene.merge applies only components whose enabled is false. apply has an empty body, so
 * a merged clock override changes nothing here.
 */
package co.jaldera.livewallpaper.aymm.ldengine.scene;

import org.jdom2.Element;

public final class ClockComponent extends Component {

	private String posX;
	
	private String posY;
	
	private String color;

	private String size;

	private String font;
	
	private String format;
	
	private String width;
	
	private String height;
	
	public ClockComponent(Element root) {
		// JDOM's getChild returns null when there is no "clock" child, and getAttributeValue
		// returns null for a missing attribute, so any of these fields can be null.
		Element child = root.getChild("clock");
		if(child != null) {
			String xValue = child.getAttributeValue("x");
			String yValue = child.getAttributeValue("y");
			String fontString = child.getAttributeValue("font");
			String formatString = child.getAttributeValue("format");
			String colorValue = child.getAttributeValue("color");
			String fontSizeValue = child.getAttributeValue("size");
			String widthValue = child.getAttributeValue("width");
			String heightValue = child.getAttributeValue("height");
			this.posX = xValue;
			this.posY = yValue;
			this.font = fontString;
			this.format = formatString;
			this.size = fontSizeValue;
			this.color = colorValue;
			this.width = widthValue;
			this.height = heightValue;
			this.enabled = false;
		} else {
			this.enabled = true;
		}
	}
	
	@Override
	public final void apply(Component component) {
		
		
	}

	public ClockComponent() {
	}

}
