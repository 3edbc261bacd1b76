/*
 * Keeps two attribute strings from an XML element, and in create() parses them as ints to build a
 * new f.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.f;
import org.andengine.c.b.b.i;
import org.jdom2.Element;

public final class IntPairInitializer extends InitializerConfig {

	private String value1;
	private String value2;
	private String type;

	public IntPairInitializer(Element node) {
		this.value1 = node.getAttributeValue("value1");
		this.value2 = node.getAttributeValue("value2");
		this.type = node.getAttributeValue("type");
	}

	@Override
	public final i create() {
		// Integer.valueOf accepts only whole decimal text: "3" works, while "3.0", " 3" or a
		// missing attribute throw NumberFormatException.
		int first = Integer.valueOf(this.value1).intValue();
		int second = Integer.valueOf(this.value2).intValue();
		return new f(first, second);
	}
}
