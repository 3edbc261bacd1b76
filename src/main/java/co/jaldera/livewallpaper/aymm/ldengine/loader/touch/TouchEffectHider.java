/*
 * Runnable that TouchEffectListener posts after goneDelay; it calls a(false) on its owner's
 * sprite.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.touch;

final class TouchEffectHider implements Runnable
{
	final TouchEffect owner;
	
	TouchEffectHider(TouchEffect owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void run()
	{
		owner.sprite.a(false);
	}
}
