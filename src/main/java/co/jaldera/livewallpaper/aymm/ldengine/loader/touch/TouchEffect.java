/*
 * Holds the touch-effect settings read from the <toucheffect> element, plus the sprite or particle
 * effect that createScene later loads for them. TouchEffectListener reads these fields on each
 * touch and schedules hideTask on the handler that GameContext held when this object was built.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.touch;

import android.os.Handler;

import co.jaldera.livewallpaper.aymm.ldengine.scene.Component;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import org.andengine.c.e.e;
import org.jdom2.Element;

public final class TouchEffect extends Component
{
	public String resourcePath;
	public String type;
	public org.andengine.c.b.a_2 particleEffect;
	public e sprite;
	
	/**
	 * Read once at construction, so GameContext must already hold the handler;
	 * LDLivewWallpaperService.e sets it before loading the layout.
	 */
	Handler handler = GameContext.getInstance().getHandler();
	Runnable hideTask = new TouchEffectHider(this);
	
	private String id;
	String goneDelay;
	
	public TouchEffect(Element rootElement)
	{
		Element element = rootElement.getChild("toucheffect");
		if (element != null)
		{
			String id = element.getAttributeValue("id");
			String type = element.getAttributeValue("type");
			String resPath = element.getAttributeValue("src");
			String gone = element.getAttributeValue("goneDelay");
			
			this.id = id;
			this.type = type;
			setResourcePath(resPath);
			this.goneDelay = gone;
			
			// False marks the element as present: createScene sets up the touch effect only when
			// enabled is false, and a missing element leaves it true.
			enabled = false;
		}
		else
		{
			enabled = true;
		}
	}
	
	private void setResourcePath(String resPath)
	{
		this.resourcePath = GameContext.currentResourcePath + resPath;
	}
	
	@Override
	public final void apply(Component component)
	{
		// Takes over another TouchEffect's settings while handler and hideTask stay this object's
		// own; a component of any other class throws ClassCastException here.
		TouchEffect input=(TouchEffect)component;
		this.goneDelay = input.goneDelay;
		this.id = input.id;
		this.particleEffect = input.particleEffect;
		this.sprite = input.sprite;
		// input's path already starts with the resource path, so it is taken over as it is.
		this.resourcePath = input.resourcePath;
		this.type = input.type;
		
		enabled = false;
	}
}
