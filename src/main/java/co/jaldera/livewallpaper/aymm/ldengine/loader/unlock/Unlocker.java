/*
 * Holds one unlock entry read from an XML element's attributes as raw strings; only src becomes a
 * path, by prefixing GameContext.currentResourcePath.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.unlock;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.jdom2.Element;

public final class Unlocker {
	private String source;
	private String x;
	private String y;
	private String xDistance;
	private String yDistance;
	private String unlockCondition;
	private String action;
	public Unlocker() {
		
	}
	
	/**
	 * A null element leaves every field null, as the no-argument constructor does; a missing
	 * attribute leaves its field null, except source, which still gets the prefix.
	 */
	public Unlocker(Element element) {
		if(element != null) {
			String src = element.getAttributeValue("src");
			String x = element.getAttributeValue("x");
			String y = element.getAttributeValue("y");
			String xdistance = element.getAttributeValue("xdistance");
			String ydistance = element.getAttributeValue("ydistance");
			String unlock = element.getAttributeValue("unlock");
			String action = element.getAttributeValue("action");
			this.source =GameContext.currentResourcePath + src;
			this.x = x;
			this.y = y;
			this.xDistance = xdistance;
			this.yDistance = ydistance;
			this.unlockCondition = unlock;
			this.action = action;
		}
	}
}
