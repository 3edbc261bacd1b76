/*
 * Holds a time window plus start and end values for red, green and blue as attribute strings from
 * an XML element. create() parses all eight to floats and returns a new e built from them. Nothing
 * is parsed or checked in the constructor, so a missing or non-numeric attribute throws only when
 * create() runs.
 */
package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import org.andengine.c.b.c.e;
import org.andengine.c.b.c.g;
import org.jdom2.Element;

public final class ColorModifier extends ModifierConfig
{

    private String fromBlue;
    private String fromGreen;
    private String fromRed;
    private String fromTime;
    private String toBlue;
    private String toGreen;
    private String toRed;
    private String toTime;
    private String type;

    public ColorModifier(Element node)
    {
        this.type = node.getAttributeValue("type");
        this.fromTime = node.getAttributeValue("fromTime");
        this.toTime = node.getAttributeValue("toTime");
        this.fromRed = node.getAttributeValue("fromRed");
        this.toRed = node.getAttributeValue("toRed");
        this.fromGreen = node.getAttributeValue("fromGreen");
        this.toGreen = node.getAttributeValue("toGreen");
        this.fromBlue = node.getAttributeValue("fromBlue");
        this.toBlue = node.getAttributeValue("toBlue");
    }

	@Override
	public final g create()
    {
        float startTime = Float.valueOf(this.fromTime).floatValue();
        float endTime = Float.valueOf(this.toTime).floatValue();
        float startRed = Float.valueOf(this.fromRed).floatValue();
        float endRed = Float.valueOf(this.toRed).floatValue();
        float startGreen = Float.valueOf(this.fromGreen).floatValue();
        float endGreen = Float.valueOf(this.toGreen).floatValue();
        float startBlue = Float.valueOf(this.fromBlue).floatValue();
        float endBlue = Float.valueOf(this.toBlue).floatValue();
        // Argument order is the two times, then a from/to pair per channel in red, green, blue
        // order; fromTime "0", toTime "1", fromRed "1", toRed "0", with green and blue both "0" to
        // "0", give e(0f, 1f, 1f, 0f, 0f, 0f, 0f, 0f).
        return new e(startTime, endTime, startRed, endRed, startGreen, endGreen, startBlue, endBlue);
    }
}
