/*
 * Loads the effect configuration at fileName and returns what createParticleSystem builds from it
 * for the engine.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader;

import co.jaldera.livewallpaper.aymm.ldengine.loader.effect.loader.EffectConfigLoader;

public final class EffectLoader {
	public static org.andengine.c.b.a_2 loadEffect(org.andengine.b.a_2 engine, String fileName) {
		return EffectConfigLoader.load(fileName).createParticleSystem(engine);
	}
}
