/*
 * Answers input for a TouchEffect by its type string: "Sprite" hands input.b() and input.c() to
 * the sprite and reschedules the hide task, "Particle" hands them to the effect's emitter, and any
 * other type does nothing. Every input returns true.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.touch;

import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import org.andengine.c.b.a.i;
import org.andengine.c.c.c;
import org.andengine.input.a.a_2;

public final class TouchEffectListener implements c   
{
	final TouchEffect owner;
	
	public TouchEffectListener(TouchEffect effect)
	{
		this.owner = effect;
	}
	
	@Override
	public final boolean a(a_2 input)
	{
		if (input.f()) 
		{
			if ((this.owner.type.equals("Sprite"))) 
			{
				this.owner.sprite.a_(input.b(), input.c());
				this.owner.sprite.a(true);
				
				if (StringUtils.isNotEmpty(this.owner.goneDelay))
				{
					int delay = Integer.valueOf(this.owner.goneDelay);
						
					// Removing the pending task first restarts the countdown on each touch: with
					// goneDelay "500", touches at 0 ms and 300 ms give one hide at 800 ms. A
					// non-numeric goneDelay throws NumberFormatException above.
					this.owner.handler.removeCallbacks(this.owner.hideTask);
					this.owner.handler.postDelayed(this.owner.hideTask, delay);
				}
			}
			else if (this.owner.type.equals("Particle"))
			{
				i emitter = (i) this.owner.particleEffect.y();
				if (!this.owner.particleEffect.e())
				{
					GameContext.getInstance().getScene().b(this.owner.particleEffect);
				}
				emitter.a(input.b(), input.c());
				
				this.owner.particleEffect.l();
			}
		}
		return true;
	}
}
