package co.jaldera.livewallpaper.aymm.ldengine.initializer;

import org.andengine.c.b.b.i;

/**
 * Particle initializer settings read from an XML element; creates the engine's initializer.
 */
public abstract class InitializerConfig
{
    /**
     * Subclasses parse their stored strings here, so parse errors surface per call.
     */
    public abstract i create();
}
