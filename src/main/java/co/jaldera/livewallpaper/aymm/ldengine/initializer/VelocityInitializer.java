/*
 * Gathers X and Y velocity bounds from an XML element's attributes, then on a create() call parses
 * the four strings and builds a new l. Parsing is deferred, so invalid or absent values throw only
 * at that call.
 */
package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.i;
import org.andengine.c.b.b.l;
import org.jdom2.Element;

public final class VelocityInitializer extends InitializerConfig
{
    private String maxVelocityX;
    private String maxVelocityY;
    private String minVelocityX;
    private String minVelocityY;
    private String type;

    public VelocityInitializer(Element node)
    {
        this.minVelocityX = node.getAttributeValue("minVelocityX");
        this.maxVelocityX = node.getAttributeValue("maxVelocityX");
        this.minVelocityY = node.getAttributeValue("minVelocityY");
        this.maxVelocityY = node.getAttributeValue("maxVelocityY");

        this.type = node.getAttributeValue("type");
    }

    @Override
	public final i create()
    {
        float minX = Float.valueOf(this.minVelocityX).floatValue();
        float maxX = Float.valueOf(this.maxVelocityX).floatValue();
        float minY = Float.valueOf(this.minVelocityY).floatValue();
        float maxY = Float.valueOf(this.maxVelocityY).floatValue();
        // Order is min X, max X, min Y, max Y; attributes "-10", "10", "0", "5" give l(-10.0f,
        // 10.0f, 0.0f, 5.0f).
        return new l(minX, maxX, minY, maxY);
    }
}
