/*
 * Reads an effect entry's id and src, storing src prefixed with GameContext.currentResourcePath,
 * so src fx.png under resource path res/ becomes res/fx.png.
 */
package co.jaldera.livewallpaper.aymm.ldengine.core.effect;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.jdom2.Element;

public final class EffectItem {
    private String itemId;
    public String path;

    public EffectItem(Element element) {
        String id = element.getAttributeValue("id");
        String src = element.getAttributeValue("src");
        this.itemId = id;
        this.path = GameContext.currentResourcePath + src;
    }
}
