package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import org.andengine.c.b.c.g;

/**
 * Particle modifier settings read from an XML element; creates the engine's modifier.
 */
public abstract class ModifierConfig
{
    /**
     * Subclasses parse their stored strings here and return a new object on each call.
     */
    public abstract g create();
}
