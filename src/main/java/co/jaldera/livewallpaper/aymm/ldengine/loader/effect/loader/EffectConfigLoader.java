/*
 * Builds a ParticleConfig from an Effect.xml file. The JDOM root element and the directory that
 * holds the file go to the ParticleConfig constructor, which does the rest of the reading. Any
 * exception, whether from I/O, from parsing or from that constructor, is printed and turns into a
 * null result.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.effect.loader;

import co.jaldera.livewallpaper.aymm.ldengine.core.effect.ParticleConfig;

import java.io.File;
import java.io.StringReader;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class EffectConfigLoader {
	/**
	 * Parses the XML file at path into a ParticleConfig; returns null when the file can't be
	 * opened or parsed, or has no root element.
	 */
	public static ParticleConfig load(String path) {
		try {
			SAXBuilder sb = new SAXBuilder();
			// External entities are never resolved
			sb.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// An empty reader also lets a DOCTYPE that names an absent DTD still parse.
					return new InputSource(new StringReader(""));
				}
			});
			// The builder opens and closes the file.
			Document doc = sb.build(new File(path));
			Element root = doc.getRootElement();
			if (root != null) {
				// The resource directory is the part before the first "Effect.xml" match, e.g.
				// "/x/fx/Effect.xml" gives "/x/fx/".
				String resourcePath = path.split("Effect.xml")[0];
				ParticleConfig config = new ParticleConfig(resourcePath, root);
				return config;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
