/*
 * Stores the minRotation and maxRotation attribute text and converts it on each create() call into
 * a new j, so every call yields a separate object from the same settings.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.i;
import org.andengine.c.b.b.j;
import org.jdom2.Element;

public final class RotationInitializer extends InitializerConfig
{
    private String maxRotation;
    private String minRotation;
    private String type;

    public RotationInitializer(Element node)
    {
        this.minRotation = node.getAttributeValue("minRotation");
        this.maxRotation = node.getAttributeValue("maxRotation");

        this.type = node.getAttributeValue("type");
    }

    @Override
	public final i create()
    {
        // A missing attribute leaves null here, and Float.valueOf then throws
        // NullPointerException.
        float min = Float.valueOf(this.minRotation).floatValue();
        float max = Float.valueOf(this.maxRotation).floatValue();
        return new j(min, max);
    }
}
