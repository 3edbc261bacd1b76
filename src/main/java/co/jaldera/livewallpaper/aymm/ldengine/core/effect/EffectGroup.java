/*
 * Builds one EffectItem per child of an optional effect element, in document order, and merges
 * other groups' items through apply. enabled ends false once an effect element was read or a merge
 * happened, and true when the element is absent, which leaves items null.
 */
package co.jaldera.livewallpaper.aymm.ldengine.core.effect;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

public final class EffectGroup extends Component {
    public ArrayList items;

    public EffectGroup(Element element) {
        Element effectElement = element.getChild("effect");
        if (effectElement != null) {
            List children = effectElement.getChildren();
            this.items = new ArrayList();
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
                Element child = (Element)iterator.next();
                EffectItem item = new EffectItem(child);
                this.items.add(item);
            }

            this.enabled = false;
        } else {
            this.enabled = true;
        }

    }

    @Override
    public final void apply(Component other) {
        EffectGroup group = (EffectGroup)other;
        // items is created here on first use, so a group built without an effect element can still
        // receive merged items.
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.items.addAll(group.items);
        this.enabled = false;
    }
}
