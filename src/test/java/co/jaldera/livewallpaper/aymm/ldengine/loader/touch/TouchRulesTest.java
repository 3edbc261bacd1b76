/*
 * Checks touch behaviour: a particle touch effect, and sprites whose <click> events run modifiers
 * and animations on each press. setUp writes three modifier files, a looping rotation the sprites
 * own, an alpha and a delay, which sprite files reach through "../". Presses and frame updates are
 * driven by hand, and results are read back from the scene and from the sprite's fields.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.touch;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.SpriteConfigLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.jdom2.input.SAXBuilder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchRulesTest {

	private static final org.andengine.input.a.a_2 PRESS = new org.andengine.input.a.a_2(true, 0, 0);

	private org.andengine.c.c.e scene = new org.andengine.c.c.e();
	private File dir;
	private org.andengine.b.a_2 engine;

	@Before
	public void setUp() throws Exception {
		// This test's scene goes into the shared GameContext, so entities added by the code under
		// test appear in scene.children and scene.touchAreas.
		GameContext.getInstance().setScene(scene);
		GameContext.getInstance().setScaleX(480);
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(480, 800);
		engine = new org.andengine.b.a_2(new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.c(480, 800), camera));
		dir = Files.createTempDirectory("touch").toFile();
		write(new File(dir, "own.xml"), "<modifier name=\"own\"><Modifier type=\"LoopEntityModifier\">"
				+ "<Modifier type=\"RotationModifier\" pDuration=\"1\" pFromRotation=\"0\" pToRotation=\"9\" />"
				+ "</Modifier></modifier>");
		write(new File(dir, "alpha.xml"), "<modifier name=\"alpha\"><Modifier type=\"AlphaModifier\" pDuration=\"1\""
				+ " pFromAlpha=\"0\" pToAlpha=\"1\" /></modifier>");
		write(new File(dir, "delay.xml"), "<modifier name=\"delay\"><Modifier type=\"DelayModifier\" pDuration=\"1\" />"
				+ "</modifier>");
	}

	private org.andengine.c.e.e sprite(String type, String events) throws Exception {
		// Every sprite uses the same 4 by 2 sheet, its <modifier> points to ../own.xml, and the
		// given events go under <click>.
		File file = write(new File(dir, type + "/Sprite.xml"), "<sprite type=\"" + type + "\"><resources>"
				+ "<img src=\"a.png\" width=\"40\" height=\"20\" col=\"4\" row=\"2\" duration=\"100\" /></resources>"
				+ "<modifier>../own.xml</modifier><click>" + events + "</click></sprite>");
		return SpriteConfigLoader.load(file.getPath()).createEntity(engine, new ScaledPoint());
	}

	private static String modifierClass(org.andengine.c.e.e sprite, int index) {
		return sprite.k.get(index).getClass().getName();
	}

	@Test
	public void aParticleTouchEffectIsAttachedOnceAndItsEmitterFollowsThePresses() throws Exception {
		TouchEffect touchEffect = new TouchEffect(new SAXBuilder()
				.build(new StringReader("<locker><toucheffect type=\"Particle\" src=\"spark\" /></locker>"))
				.getRootElement());
		// The particle system is set directly, so no Effect.xml is loaded for this effect.
		touchEffect.particleEffect = new org.andengine.c.b.a_2(new org.andengine.c.b.a.i(0, 0, 4, 4), 1, 2, 3, null,
				null);
		TouchEffectListener listener = new TouchEffectListener(touchEffect);

		listener.a(new org.andengine.input.a.a_2(true, 10, 20));
		listener.a(new org.andengine.input.a.a_2(true, 30, 40));
		// This last event has false as its first argument, and the emitter stays at the previous
		// (30, 40).
		listener.a(new org.andengine.input.a.a_2(false, 50, 60));

		// Three events and still one child: the system is attached to the scene only once.
		assertEquals(Arrays.asList(touchEffect.particleEffect), scene.children);
		assertEquals(30f, touchEffect.particleEffect.emitter.x, 0f);
		assertEquals(40f, touchEffect.particleEffect.emitter.y, 0f);
	}

	@Test
	public void aModifierSpriteRunsItsModifierEventsInTurnAndThenGetsItsOwnModifierBack() throws Exception {
		org.andengine.c.e.e sprite = sprite("Static", "<event type=\"modifier\" src=\"../alpha.xml\" />"
				+ "<event type=\"animation\" /><event type=\"modifier\" src=\"../delay.xml\" />");
		// A sprite with click events is registered as a touch area of the scene.
		assertEquals(Arrays.asList(sprite), scene.touchAreas);
		// own is captured before any press so it can be matched after the event modifiers end.
		org.andengine.c.a.h own = sprite.k.get(0);

		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.a_2", modifierClass(sprite, 0));
		// An update of 1, the alpha's pDuration, ends it and leaves only own.
		sprite.update(1);
		assertEquals(Arrays.asList(own), sprite.k);

		// On a Static sprite only modifier events take turns: alpha, then delay, then alpha again,
		// with the animation event passed over.
		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.c", modifierClass(sprite, 0));
		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.a_2", modifierClass(sprite, 0));

		// Events with no modifier among them: a press leaves the sprite's own modifier running.
		sprite = sprite("Static", "<event type=\"animation\" />");
		own = sprite.k.get(0);
		sprite.a(PRESS, 0, 0);
		assertEquals(Arrays.asList(own), sprite.k);
	}

	@Test
	public void anEffectSpriteRunsOneStepAPressAndGetsItsOwnModifierAndAnimationBack() throws Exception {
		// On an Animated sprite each press runs the next of the three events, the animation event
		// included.
		org.andengine.c.e.a_2 sprite = (org.andengine.c.e.a_2) sprite("Animated",
				"<event type=\"both\" src=\"../alpha.xml\" firstIndex=\"0\" lastIndex=\"1\" eachDuration=\"50,50\" />"
						+ "<event type=\"modifier\" src=\"../delay.xml\" />"
						+ "<event type=\"animation\" firstIndex=\"4\" lastIndex=\"5\" eachDuration=\"50,50\""
						+ " stopModifier=\"true\" />");
		org.andengine.c.a.h own = sprite.k.get(0);

		// "both": its modifier and its animation.
		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.a_2", modifierClass(sprite, 0));
		// The "both" event's range ends at frame 1; after the update the full strip, last 7, and
		// looping -1 return.
		assertEquals(1, sprite.F.last);
		sprite.update(1);
		assertEquals(Arrays.asList(own), sprite.k);
		assertEquals(-1, sprite.F.loops);
		assertEquals(7, sprite.F.last);

		// The step after "both" runs on the next press.
		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.c", modifierClass(sprite, 0));

		// An animation with stopModifier puts the sprite's own modifier back when it ends.
		sprite.a(PRESS, 0, 0);
		assertEquals(4, sprite.F.first);
		// An update of 0.2 runs past the two-frame range, so the strip restarts at frame 0 and own
		// is running again.
		sprite.update(0.2f);
		assertEquals(0, sprite.F.first);
		assertTrue(sprite.k.contains(own));

		// Wraps round to the first step.
		sprite.a(PRESS, 0, 0);
		assertEquals("org.andengine.c.a.a_2", modifierClass(sprite, 0));
	}
}
