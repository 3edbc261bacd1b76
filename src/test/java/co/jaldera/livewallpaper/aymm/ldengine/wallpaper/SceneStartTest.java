/*
 * Writes a full layout into the wallpaper2 folder, starts the wallpaper, and checks how each
 * element becomes part of the engine's scene. The elements are the background image, a static and
 * an animated decoration sprite, a particle effect, and a touch effect. EFFECT supplies the shared
 * particle, initializer and modifier parts and closes the effect element. Each Effect.xml
 * therefore only opens the element with its own emitter attributes.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.wallpaper2;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.WallpaperStart;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffect;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffectListener;
import co.jaldera.livewallpaper.aymm.ldengine.scene.EffectSprite;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ModifierSprite;
import co.jaldera.livewallpaper.aymm.ldengine.state.EffectManager;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneStartTest {

	static final String EFFECT = "<particle src=\"p.png\" width=\"8\" height=\"8\" />"
			+ "<initializer><i type=\"GravityParticleInitializer\" /></initializer>"
			+ "<modifier><m type=\"OffCameraExpireParticleModifier\" /></modifier></effect>";

	@Test
	public void theLayoutBecomesTheScene() throws Exception {
		wallpaper2("locker.xml", "<locker width=\"480\" height=\"800\">"
				+ "<background duration=\"5\"><image src=\"bg.png\" width=\"480\" height=\"800\" /></background>"
				+ "<decoration><sprite src=\"star\" x=\"0.5\" y=\"0.25\" /><sprite src=\"bird\" x=\"0.25\" y=\"0.5\" />"
				+ "</decoration><effect><item src=\"rain\" /></effect><toucheffect type=\"Particle\" src=\"spark\" />"
				+ "</locker>");
		wallpaper2("bg.png", "");
		wallpaper2("star/Sprite.xml", "<sprite type=\"Static\"><resources>"
				+ "<img src=\"star.png\" width=\"64\" height=\"64\" scale=\"2\" /></resources><modifier>spin.xml</modifier>"
				+ "<click><event type=\"modifier\" src=\"spin.xml\" /></click></sprite>");
		wallpaper2("star/spin.xml", "<modifier name=\"spin\"><Modifier type=\"RotationModifier\" pDuration=\"2\" pFromRotation=\"0\""
				+ " pToRotation=\"90\" /></modifier>");
		wallpaper2("bird/Sprite.xml", "<sprite type=\"Animated\"><resources><img src=\"bird.png\" width=\"256\""
				+ " height=\"128\" col=\"4\" row=\"2\" duration=\"100\" firstIndex=\"1\" lastIndex=\"3\" loop=\"false\" />"
				+ "</resources></sprite>");
		wallpaper2("rain/Effect.xml", "<effect type=\"CircleParticleEmitter\" pCenterX=\"0.5\" pCenterY=\"0\""
				+ " pRadiusX=\"20\" minRate=\"1\" maxRate=\"2\" maxCount=\"10\">" + EFFECT);
		wallpaper2("spark/Effect.xml", "<effect type=\"RectangleParticleEmitter\" pCenterX=\"0\" pCenterY=\"0\""
				+ " pWidth=\"4\" pHeight=\"4\" minRate=\"1\" maxRate=\"2\" maxCount=\"10\">" + EFFECT);

		WallpaperStart.start();

		GameContext context = GameContext.getInstance();
		org.andengine.c.c.e scene = context.getEngine().getScene();
		org.andengine.c.e.e background = ((org.andengine.c.c.a.d) scene.background).sprite;
		org.andengine.b.a.a_2 camera = context.getEngine().e();
		// The larger of the two camera-to-layout ratios is taken, so the image covers the screen;
		// for example, a camera of 720 by 1280 gives max(1.5, 1.6) = 1.6.
		assertEquals(Math.max(camera.e() / 480, camera.f() / 800), background.scale, 1e-4f);
		// Only the two decorations and the rain effect are children; the touch effect is kept
		// aside, as checked below.
		assertEquals(3, scene.children.size());

		ModifierSprite star = (ModifierSprite) scene.children.get(0);
		// Positions are fractions times the context's scale, truncated to whole pixels; for
		// example, 0.5 with a scale X of 720 gives 360.
		assertEquals((int) (0.5f * context.getScaleX()), star.x, 0f);
		assertEquals((int) (0.25f * context.getScaleY()), star.y, 0f);
		// The img scale of 2 is multiplied by the horizontal zoom.
		assertEquals(context.getZoomX() * 2, star.scale, 1e-4f);
		// The test expects the RotationModifier from spin.xml as an instance of r.
		assertTrue(star.k.get(0) instanceof org.andengine.c.a.r);
		assertEquals(770, star.blendSource);
		// Only the star has a click element, and it is the only sprite registered as a touch area.
		assertEquals(Arrays.asList(star), scene.touchAreas);

		EffectSprite bird = (EffectSprite) scene.children.get(1);
		assertEquals(1, bird.F.first);
		assertEquals(3, bird.F.last);
		// firstIndex 1 to lastIndex 3 gives three frames, each with the img duration of 100.
		assertArrayEquals(new long[] { 100, 100, 100 }, bird.F.durations);
		// loop="false" is expected to give 0 here.
		assertEquals(0, bird.F.loops);
		// 256 pixels over 4 columns gives frames 64 wide.
		assertEquals(64f, bird.region.width, 0f);

		org.andengine.c.b.a_2 rain = (org.andengine.c.b.a_2) scene.children.get(2);
		// The rain's CircleParticleEmitter is expected as the circle emitter e.
		assertTrue(rain.emitter instanceof org.andengine.c.b.a.e);
		assertTrue(rain.initializers.get(0) instanceof org.andengine.c.b.b.h);
		// The off-camera modifier must hold the engine's own camera object.
		assertEquals(camera, ((org.andengine.c.b.c.h) rain.modifiers.get(0)).camera);

		// A Particle touch effect is kept for the listener, not attached.
		TouchEffect touchEffect = (TouchEffect) EffectManager.getInstance().scene.getComponent("toucheffect");
		// The spark's RectangleParticleEmitter is expected as an instance of i.
		assertTrue(touchEffect.particleEffect.emitter instanceof org.andengine.c.b.a.i);
		assertFalse(touchEffect.particleEffect.e());
		assertTrue(scene.listener instanceof TouchEffectListener);
	}
}
