/*
 * Reads only the type attribute; create() ignores the element's other content and returns a new h
 * built with no arguments on each call.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.h;
import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class DefaultInitializer extends InitializerConfig {

	private String type;

	public DefaultInitializer(Element node) {
		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create()
	{
		return new h();
	}

}
