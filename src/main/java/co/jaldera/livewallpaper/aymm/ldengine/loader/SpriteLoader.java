/*
 * Loads the sprite configuration at path and returns the entity createEntity builds from it at the
 * scaled point.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.SpriteConfigLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;

import org.andengine.c.e.e;

public final class SpriteLoader {
	public static e loadSprite(org.andengine.b.a_2 engine, String path, ScaledPoint scaledPoint) {
		return SpriteConfigLoader.load(path).createEntity(engine, scaledPoint);
	}
}
