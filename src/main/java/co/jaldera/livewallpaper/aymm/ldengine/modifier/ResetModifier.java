package co.jaldera.livewallpaper.aymm.ldengine.modifier;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import org.andengine.b.a.a_2;
import org.andengine.c.b.c.g;
import org.andengine.c.b.c.h;
import org.jdom2.Element;

public final class ResetModifier extends ModifierConfig
{
    private String type;

    public ResetModifier(Element node)
    {
        this.type = node.getAttributeValue("type");
    }

    /**
     * Ignores the element's values. The camera is fetched from GameContext at call time,
     * not at construction.
     */
    @Override
	public final g create()
    {
		a_2 camera = GameContext.getInstance().getCamera();
        return new h(camera);
    }
}
