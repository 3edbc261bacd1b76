/*
 * Keeps minScale and maxScale as raw strings from the XML element, parses them to floats in
 * create(), and passes them to a new k.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.i;
import org.andengine.c.b.b.k;
import org.jdom2.Element;

public final class ScaleInitializer extends InitializerConfig
{

    private String maxScale;
    private String minScale;
    private String type;

    public ScaleInitializer(Element node)
    {
        this.minScale = node.getAttributeValue("minScale");
        this.maxScale = node.getAttributeValue("maxScale");

        this.type = node.getAttributeValue("type");
    }

    @Override
	public final i create()
    {
        // Float.valueOf trims whitespace and accepts forms like "1.5" or "2f", so " 2f" yields
        // 2.0f.
        float min = Float.valueOf(this.minScale).floatValue();
        float max = Float.valueOf(this.maxScale).floatValue();
        return new k(min, max);
    }

}
