/*
 * Holds a particle system description read from one XML element and turns it into an AndEngine
 * particle system on demand. The constructor copies attributes as raw strings and builds lists of
 * initializer and modifier configs. createParticleSystem later parses the numbers, builds a
 * texture from the particle image file, picks an emitter class by type, scales sizes by the
 * GameContext zoom and passes each config's create() result to the system. Bad numeric attributes
 * therefore fail only when createParticleSystem runs, not when the element is read.
 */
package co.jaldera.livewallpaper.aymm.ldengine.core.effect;

import co.jaldera.livewallpaper.aymm.ldengine.initializer.AccelerationInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.AlphaInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.ColorInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.DefaultInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.IntPairInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.InitializerConfig;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.LifetimeInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.RotationInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.ScaleInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.initializer.VelocityInitializer;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.AlphaModifier;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.ColorModifier;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.ModifierConfig;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.ResetModifier;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.RotationModifier;
import co.jaldera.livewallpaper.aymm.ldengine.modifier.ScaleModifier;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.c.b.a.g;
import org.jdom2.Element;

public final class ParticleConfig {
    /**
     * InitializerConfig objects in document order; null when the element has no initializer child.
     */
    private ArrayList initializers;
    private String textureHeight;
    /**
     * ModifierConfig objects in document order; null when the element has no modifier child.
     */
    private ArrayList modifiers;
    private String centerX;
    private String maxRate;
    /**
     * rectWidth and rectHeight are set only for the two rectangle emitter types and stay null
     * otherwise.
     */
    private String rectHeight;
    private String centerY;
    private String rectWidth;
    private String type;
    /**
     * Set only for the two circle emitter types; createParticleSystem reads it for those types
     * alone.
     */
    private String radiusX;
    private String name;
    private String maxCount;
    private String minRate;
    /**
     * baseDir joined to the particle src by plain concatenation; null when there is no particle
     * child.
     */
    private String texturePath;
    private String textureWidth;

    public ParticleConfig() {}

    /**
     * baseDir is prepended to src as is, so it must carry its own trailing separator: baseDir
     * assets/fx/ and src spark.png give assets/fx/spark.png.
     */
    public ParticleConfig(String baseDir, Element element) {
        String nameValue = element.getAttributeValue("name");
        String typeValue = element.getAttributeValue("type");
        String centerXValue = element.getAttributeValue("pCenterX");
        String centerYValue = element.getAttributeValue("pCenterY");
        // Dimensions are read only for the emitter types that use them: circle types take
        // pRadiusX, rectangle types take pWidth and pHeight, and a point emitter reads neither.
        // The type attribute must be present, because equals is called on it directly.
        if (!typeValue.equals("CircleOutlineParticleEmitter") && !typeValue.equals("CircleParticleEmitter")) {
            if (typeValue.equals("RectangleOutlineParticleEmitter") || typeValue.equals("RectangleParticleEmitter")) {
                String widthValue = element.getAttributeValue("pWidth");
                String heightValue = element.getAttributeValue("pHeight");
                this.rectWidth = widthValue;
                this.rectHeight = heightValue;
            }
        } else {
            String radiusValue = element.getAttributeValue("pRadiusX");
            this.radiusX = radiusValue;
        }

        String minRateValue = element.getAttributeValue("minRate");
        String maxRateValue = element.getAttributeValue("maxRate");
        String maxCountValue = element.getAttributeValue("maxCount");
        this.minRate = minRateValue;
        this.maxRate = maxRateValue;
        this.maxCount = maxCountValue;
        this.name = nameValue;
        this.type = typeValue;
        this.centerX = centerXValue;
        this.centerY = centerYValue;
        // createParticleSystem parses textureWidth and textureHeight unconditionally, so a
        // particle child with numeric width and height is needed before a system can be built.
        Element particle = element.getChild("particle");
        if (particle != null) {
            String src = particle.getAttributeValue("src");
            String width = particle.getAttributeValue("width");
            String height = particle.getAttributeValue("height");
            this.texturePath = baseDir + src;
            this.textureWidth = width;
            this.textureHeight = height;
        }

        // Initializers and modifiers are parsed independently. Each list stays null when its
        // element is absent, and createParticleSystem then attaches none of that kind.
        this.parseInitializers(element);
        this.parseModifiers(element);
    }

    /**
     * Maps each child's type attribute to a ModifierConfig subclass, keeping document order;
     * OffCameraExpireParticleModifier becomes a ResetModifier. Children with an unrecognised type
     * are dropped, and a modifier element with no recognised children still yields an empty,
     * non-null list.
     */
    private void parseModifiers(Element element) {
        Element modifierElement = element.getChild("modifier");
        if (modifierElement != null) {
            ArrayList list = new ArrayList();
            Iterator iterator = modifierElement.getChildren().iterator();

            while(iterator.hasNext()) {
                Element child = (Element)iterator.next();
                String childType = child.getAttributeValue("type");
                if (childType.equals("AlphaParticleModifier")) {
                    list.add(new AlphaModifier(child));
                } else if (childType.equals("ColorParticleModifier")) {
                    list.add(new ColorModifier(child));
                } else if (childType.equals("OffCameraExpireParticleModifier")) {
                    list.add(new ResetModifier(child));
                } else if (childType.equals("ScaleParticleModifier")) {
                    list.add(new ScaleModifier(child));
                } else if (childType.equals("RotationParticleModifier")) {
                    list.add(new RotationModifier(child));
                }
            }

            this.modifiers = list;
        }

    }

    /**
     * Same dispatch as parseModifiers, for initializer children; BlendFunctionParticleInitializer
     * maps to IntPairInitializer and GravityParticleInitializer to DefaultInitializer.
     * Unrecognised types are dropped without error.
     */
    private void parseInitializers(Element element) {
        Element initializerElement = element.getChild("initializer");
        if (initializerElement != null) {
            ArrayList list = new ArrayList();
            Iterator iterator = initializerElement.getChildren().iterator();

            while(iterator.hasNext()) {
                Element child = (Element)iterator.next();
                String childType = child.getAttributeValue("type");
                if (childType.equals("AccelerationParticleInitializer")) {
                    list.add(new AccelerationInitializer(child));
                } else if (childType.equals("AlphaInitializer")) {
                    list.add(new AlphaInitializer(child));
                } else if (childType.equals("BlendFunctionParticleInitializer")) {
                    list.add(new IntPairInitializer(child));
                } else if (childType.equals("ColorParticleInitializer")) {
                    list.add(new ColorInitializer(child));
                } else if (childType.equals("ExpireParticleInitializer")) {
                    list.add(new LifetimeInitializer(child));
                } else if (childType.equals("GravityParticleInitializer")) {
                    list.add(new DefaultInitializer(child));
                } else if (childType.equals("RotationParticleInitializer")) {
                    list.add(new RotationInitializer(child));
                } else if (childType.equals("ScaleParticleInitializer")) {
                    list.add(new ScaleInitializer(child));
                } else if (childType.equals("VelocityParticleInitializer")) {
                    list.add(new VelocityInitializer(child));
                }
            }

            this.initializers = list;
        }

    }

    /**
     * Every numeric field is parsed here rather than in the constructor, so a missing value throws
     * at this point: Integer.valueOf on null or non-numeric text throws NumberFormatException,
     * while Float.valueOf on null throws NullPointerException.
     */
    public final org.andengine.c.b.a_2 createParticleSystem(org.andengine.b.a_2 engine) {
        int width = Integer.valueOf(this.textureWidth).intValue();
        int height = Integer.valueOf(this.textureHeight).intValue();
        org.andengine.opengl.c.a.a.c texture = new org.andengine.opengl.c.a.a.c(engine.g(), width, height, org.andengine.opengl.c.f.f);
        // texturePath already includes baseDir, so it is opened directly as a File.
        org.andengine.opengl.c.c.d region = org.andengine.opengl.c.a.a.b.a(texture, org.andengine.opengl.c.a.a.a.b.a(new File(this.texturePath)));

        // An exception of the caught type is printed and creation continues with the same texture.
        try {
            texture.a(new org.andengine.opengl.c.a.b.a.a_2());
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }

        texture.f();
        org.andengine.c.b.a.b emitter = null;
        // For every emitter type the center is scaled through ScaledPoint.scaleXFromString and
        // scaleYFromString, while radius and rectangle sizes are scaled below by the zoom factors.
        if (this.type.equals("PointParticleEmitter")) {
            emitter = new g(ScaledPoint.scaleXFromString(this.centerX), ScaledPoint.scaleYFromString(this.centerY));
        } else {
            float radius;
            if (this.type.equals("CircleOutlineParticleEmitter")) {
                // Both circle types scale the radius by horizontal zoom only: pRadiusX 20 at zoomX
                // 1.5 gives 30.
                radius = Float.valueOf(this.radiusX).floatValue() * GameContext.getInstance().getZoomX();
                emitter = new org.andengine.c.b.a.d(ScaledPoint.scaleXFromString(this.centerX), ScaledPoint.scaleYFromString(this.centerY), radius);
            } else if (this.type.equals("CircleParticleEmitter")) {
                radius = Float.valueOf(this.radiusX).floatValue() * GameContext.getInstance().getZoomX();
                emitter = new org.andengine.c.b.a.e(ScaledPoint.scaleXFromString(this.centerX), ScaledPoint.scaleYFromString(this.centerY), radius);
            } else if (this.type.equals("RectangleOutlineParticleEmitter")) {
                // Width is doubled before scaling and height is not: pWidth 10 and pHeight 8 at
                // zoomX and zoomY 1.5 give 30 by 12.
                float doubledWidth = Float.valueOf(this.rectWidth).floatValue() * 2.0F;
                float rawHeight = Float.valueOf(this.rectHeight).floatValue();
                float scaledWidth = doubledWidth * GameContext.getInstance().getZoomX();
                float scaledHeight = rawHeight * GameContext.getInstance().getZoomY();
                emitter = new org.andengine.c.b.a.h(ScaledPoint.scaleXFromString(this.centerX), ScaledPoint.scaleYFromString(this.centerY), scaledWidth, scaledHeight);
            } else if (this.type.equals("RectangleParticleEmitter")) {
                float rawWidth = Float.valueOf(this.rectWidth).floatValue();
                float rawHeight = Float.valueOf(this.rectHeight).floatValue();
                float scaledWidth = rawWidth * GameContext.getInstance().getZoomX();
                float scaledHeight = rawHeight * GameContext.getInstance().getZoomY();
                // Doubling after scaling gives the same width as the outline case: pWidth 10 at
                // zoomX 1.5 becomes 15, then 30.
                emitter = new org.andengine.c.b.a.i(ScaledPoint.scaleXFromString(this.centerX), ScaledPoint.scaleYFromString(this.centerY), scaledWidth * 2.0F, scaledHeight);
            }
        }

        // Rates are parsed as floats but maxCount as an int, so minRate 2.5 is accepted while
        // maxCount 50.0 throws NumberFormatException.
        float rateMin = Float.valueOf(this.minRate).floatValue();
        float rateMax = Float.valueOf(this.maxRate).floatValue();
        int particleLimit = Integer.valueOf(this.maxCount).intValue();
        org.andengine.c.b.a_2 particleSystem = new org.andengine.c.b.a_2(emitter, rateMin, rateMax, particleLimit, region, engine.f());
        Iterator iterator;
        // Initializers are attached before modifiers, each list in document order; a null list
        // (element absent) and an empty list both attach nothing.
        if (this.initializers != null && this.initializers.size() > 0) {
            iterator = this.initializers.iterator();

            while(iterator.hasNext()) {
                InitializerConfig initializer = (InitializerConfig)iterator.next();
                particleSystem.a(initializer.create());
            }
        }

        if (this.modifiers != null && this.modifiers.size() > 0) {
            iterator = this.modifiers.iterator();

            while(iterator.hasNext()) {
                ModifierConfig modifier = (ModifierConfig)iterator.next();
                particleSystem.a(modifier.create());
            }
        }

        return particleSystem;
    }
}
