/*
 * Parses a layout XML file with JDOM and turns it into a Scene. The root element goes to XmlScene
 * and then to six component constructors, each of which reads its own part of the tree. Each
 * result is registered on the scene under a fixed key, and LDLivewWallpaperService.createScene
 * later fetches components back by those keys ("background", "decoration", "toucheffect") and
 * casts them, so a key renamed here must also change there.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.layout;

import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundConfig;
import co.jaldera.livewallpaper.aymm.ldengine.decoration.DecorationConfig;
import co.jaldera.livewallpaper.aymm.ldengine.core.effect.EffectGroup;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ClockComponent;
import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;
import co.jaldera.livewallpaper.aymm.ldengine.scene.XmlScene;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffect;
import co.jaldera.livewallpaper.aymm.ldengine.loader.unlock.UnlockerLayer;

import java.io.File;
import java.io.StringReader;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class LayoutLoader {
	private static LayoutLoader instance;
	private LayoutLoader() {

	}

	/**
	 * Returns null when the root is null or when parsing or any component constructor throws; the
	 * stack trace is the only other trace of the failure. Components such as TouchEffect and
	 * Unlocker read GameContext.currentResourcePath while being built, so it must be set before
	 * this call.
	 */
	public static Scene load(String filePath) {
		try {
			final SAXBuilder builder = new SAXBuilder();
			// external entities resolve to nothing instead of being fetched
			builder.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			// The builder opens and closes the file.
			final Document document = builder.build(new File(filePath));
			final Element rootElement = document.getRootElement();
			if (rootElement != null) {
				XmlScene scene = new XmlScene(rootElement);
				DecorationConfig decorationConfig = new DecorationConfig(
						rootElement);
				scene.putComponent("decoration", decorationConfig);
				
				BackgroundConfig backgroundConfig = new BackgroundConfig(
						rootElement);
				scene.putComponent("background", backgroundConfig);
				
				UnlockerLayer unlockerLayer = new UnlockerLayer(rootElement);
				scene.putComponent("unlocker", unlockerLayer);
				
				ClockComponent clockLayer = new ClockComponent(rootElement);
				scene.putComponent("clock", clockLayer);
				
				EffectGroup effectLayer = new EffectGroup(rootElement);
				scene.putComponent("effect", effectLayer);
				
				TouchEffect touchEffectLayer = new TouchEffect(rootElement);
				scene.putComponent("toucheffect", touchEffectLayer);
				
				return scene;
			}
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * Lazily created on the first call; later calls return the same instance, which load, being
	 * static, does not need.
	 */
	public static LayoutLoader getInstance() {
		if (instance == null) {
			instance = new LayoutLoader();
		}
		return instance;
	}
}
