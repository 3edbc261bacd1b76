/*
 * Reads a Sprite.xml file with JDOM into a SpriteConfig. load builds the document and finds the
 * resource directory, then parse copies the root's attributes, the img attributes, the optional
 * modifier file and the click events into the config. Paths found in the file are joined onto that
 * directory, and the reference size is read from XmlScene's defaults at parse time. Any exception,
 * including a NullPointerException from a missing element, ends with load returning null.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser;

import co.jaldera.livewallpaper.aymm.ldengine.decoration.SpriteConfig;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info.ModifierInfo;
import co.jaldera.livewallpaper.aymm.ldengine.scene.XmlScene;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class SpriteConfigLoader {
    /**
     * Returns null when the file cannot be read or parsed, or when a required element or attribute
     * is missing. Every failure inside is caught and printed here.
     */
    public static SpriteConfig load(String path) {
        try {
            SAXBuilder builder = new SAXBuilder();
            // External entities resolve to nothing, as in the other loaders.
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // An empty reader also lets a DOCTYPE that names an absent DTD file parse
                    // without failing.
                    return new InputSource(new StringReader(""));
                }
            });
            // The builder opens and closes the file.
            Document document = builder.build(new File(path));
            Element root = document.getRootElement();
            if (root != null) {
                // directory that holds the Sprite.xml file
                String baseDir = path.split("Sprite.xml")[0];
                return parse(baseDir, root);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * root must carry "type", and must have a <resources> child holding an <img>. Otherwise this
     * throws, and load returns null. <modifier> and <click> are optional.
     */
    private static SpriteConfig parse(String baseDir, Element root) {
        SpriteConfig sprite = new SpriteConfig();
        String name = root.getAttributeValue("name");
        String type = root.getAttributeValue("type");
        Element resources = root.getChild("resources");
        Element modifier = root.getChild("modifier");
        // With no <resources> child, resources is null and this call throws; with no <img>, the
        // next line throws.
        Element img = resources.getChild("img");
        String src = img.getAttributeValue("src");
        // Attributes stay strings and are null when absent; nothing is turned into a number here.
        String width = img.getAttributeValue("width");
        String height = img.getAttributeValue("height");
        String scale = img.getAttributeValue("scale");
        String modifierFile = null;
        // The modifier element's text content is a file name relative to baseDir. It is used only
        // when non-empty.
        if (modifier != null) {
            // getValue returns the element's text, so <modifier>../own.xml</modifier> gives
            // "../own.xml".
            modifierFile = modifier.getValue();
        }

        // Frame layout and timing attributes are read only for "Animated" sprites. For any other
        // type these fields keep their defaults.
        if (type.equals("Animated")) {
            String rows = img.getAttributeValue("row");
            String duration = img.getAttributeValue("duration");
            String columns = img.getAttributeValue("col");
            String firstIndex = img.getAttributeValue("firstIndex");
            String lastIndex = img.getAttributeValue("lastIndex");
            String loop = img.getAttributeValue("loop");
            String eachDuration = img.getAttributeValue("eachDuration");
            // XML names map onto differently named fields: row to rows, col to columns, duration
            // to frameDuration, firstIndex and lastIndex to startFrame and endFrame, eachDuration
            // to frameDurations.
            sprite.rows = rows;
            sprite.columns = columns;
            sprite.frameDuration = duration;
            sprite.startFrame = firstIndex;
            sprite.endFrame = lastIndex;
            sprite.loop = loop;
            sprite.frameDurations = eachDuration;
        }

        sprite.layerName = name;
        sprite.type = type;
        // src is appended to baseDir unchanged, e.g. "/r/dtd/" plus "a.png" gives "/r/dtd/a.png".
        sprite.texturePath = baseDir + src;
        sprite.width = width;
        sprite.height = height;
        sprite.scale = scale;
        // These values come from the scene at parse time, so the scene defaults must already be
        // set before a sprite is loaded.
        String defaultWidth = XmlScene.getDefaultWidth();
        String defaultHeight = XmlScene.getDefaultHeight();
        sprite.referenceWidth = defaultWidth;
        sprite.referenceHeight = defaultHeight;
        if (StringUtils.isNotEmpty(modifierFile)) {
            // A relative name may climb out of the sprite folder: "/r/Static/" plus "../own.xml"
            // gives "/r/Static/../own.xml".
            sprite.modifierPath = baseDir + modifierFile;
        }

        Element click = root.getChild("click");
        if (click != null) {
            // getChildren matches only <event> elements that are direct children of <click>.
            List events = click.getChildren("event");
            // effects is assigned only when <click> has at least one <event>. Otherwise it is left
            // as SpriteConfig sets it.
            if (events != null && events.size() > 0) {
                ArrayList effects = new ArrayList();
                Iterator iterator = events.iterator();

                while(iterator.hasNext()) {
                    Element event = (Element)iterator.next();
                    String eventType = event.getAttributeValue("type");
                    // Each event's src is resolved against the same baseDir as the sprite texture.
                    String eventSrc = baseDir + event.getAttributeValue("src");
                    // type and src go to the constructor; the other attributes are copied as
                    // strings and may be null.
                    ModifierInfo info = new ModifierInfo(eventType, eventSrc);
                    info.firstIndex = event.getAttributeValue("firstIndex");
                    info.lastIndex = event.getAttributeValue("lastIndex");
                    info.loopCount = event.getAttributeValue("loopCount");
                    info.eachDuration = event.getAttributeValue("eachDuration");
                    info.stopModifier = event.getAttributeValue("stopModifier");
                    // Effects keep the document order of the <event> elements.
                    effects.add(info);
                }

                sprite.effects = effects;
            }
        }

        return sprite;
    }
}
