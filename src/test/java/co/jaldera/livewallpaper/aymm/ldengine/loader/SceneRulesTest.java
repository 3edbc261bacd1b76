/*
 * Checks how loader output turns into engine objects: modifier files become entity modifiers,
 * effect files become particle systems with emitters, initializers and modifiers, and animated
 * sprite files become animations with frame ranges and durations. Input that cannot be read or
 * used gives null. setUp fixes the screen at 480 by 800 with zoom 1.5 and 2, so scaled values can
 * be checked exactly. Engine classes are matched by their class names as they stand.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader;

import static co.jaldera.livewallpaper.aymm.LayoutFiles.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.jaldera.livewallpaper.aymm.ldengine.decoration.SpriteConfig;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.ModifierLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser.SpriteConfigLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.effect.loader.EffectConfigLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.layout.LayoutLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {

	/**
	 * Each row holds a modifier type, the rest of its XML element after pDuration, and the engine
	 * class name it must produce; row 5 is the delay that the nested cases reuse.
	 */
	private static final String[][] LEAVES = {
			{ "AlphaModifier", "pFromAlpha=\"0\" pToAlpha=\"1\" />", "org.andengine.c.a.a_2" },
			{ "MoveModifier", "pFromX=\"0.5\" pFromY=\"0.25\" pToX=\"1\" pToY=\"0.5\" />", "org.andengine.c.a.k" },
			{ "ScaleModifier", "pFromScaleX=\"1\" pToScaleX=\"2\" pFromScaleY=\"3\" pToScaleY=\"4\" pScaleCenterX=\"10\""
					+ " pScaleCenterY=\"20\" />", "org.andengine.c.a.t" },
			{ "RotationModifier", "pFromRotation=\"0\" pToRotation=\"90\" pRotationCenterX=\"10\""
					+ " pRotationCenterY=\"20\" />", "org.andengine.c.a.r" },
			{ "PathModifier", "><p x=\"0.5\" y=\"0.25\" /><p x=\"1\" y=\"1\" /></Modifier>", "org.andengine.c.a.m" },
			{ "DelayModifier", "/>", "org.andengine.c.a.c" },
			{ "ColorModifier", "pFromColor=\"#FF0000\" pToColor=\"#0000FF\" />", "org.andengine.c.a.b" },
			{ "SkewModifier", "pFromSkewX=\"0\" pToSkewX=\"1\" pFromSkewY=\"2\" pToSkewY=\"3\" />", "org.andengine.c.a.x" } };

	private File dir;
	private org.andengine.b.a_2 engine;

	@Before
	public void setUp() throws Exception {
		dir = Files.createTempDirectory("res").toFile();
		GameContext context = GameContext.getInstance();
		// Screen 480 by 800, zoomX 1.5 and zoomY 2; every expected number below follows from
		// these.
		context.setScaleX(480);
		context.setScaleY(800);
		context.setZoomX(1.5f);
		context.setZoomY(2);
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(480, 800);
		engine = new org.andengine.b.a_2(new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.c(480, 800), camera));
		// The scene and camera go into the shared GameContext singleton before anything is loaded.
		context.setScene(new org.andengine.c.c.e());
		context.setCamera(camera);
	}

	private static String leaf(String[] leaf) {
		// Gives a full element with pDuration 1, e.g. <Modifier type="DelayModifier" pDuration="1"
		// />.
		return "<Modifier type=\"" + leaf[0] + "\" pDuration=\"1\" " + leaf[1];
	}

	private Object modifierNode(String name, String modifier) throws Exception {
		// Wraps the XML in a <modifier> root named after the file and loads it; the result is a
		// ModifierNode, or null as the unknown-type case shows.
		File file = write(new File(dir, name), "<modifier name=\"" + name + "\">" + modifier + "</modifier>");
		return new ModifierLoader().loadModifier(file.getPath());
	}

	private org.andengine.c.a.h modifier(String name, String modifier) throws Exception {
		return ((co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode) modifierNode(name,
				modifier)).toModifier();
	}

	@Test
	public void eachModifierTypeBecomesItsEngineModifier() throws Exception {
		StringBuilder leaves = new StringBuilder();
		for (String[] leaf : LEAVES) {
			// Each leaf alone must map to its class; together the leaves also build up the body of
			// the sequence.
			assertEquals(leaf[2], modifier(leaf[0], leaf(leaf)).getClass().getName());
			leaves.append(leaf(leaf));
		}
		// The sequence holds the eight leaves, then a parallel of alpha and delay, then a loop
		// around delay, ten items in all.
		org.andengine.c.a.v sequence = (org.andengine.c.a.v) modifier("all",
				"<Modifier type=\"SequenceEntityModifier\">" + leaves
						+ "<Modifier type=\"ParallelEntityModifier\">" + leaf(LEAVES[0]) + leaf(LEAVES[5]) + "</Modifier>"
						+ "<Modifier type=\"LoopEntityModifier\">" + leaf(LEAVES[5]) + "</Modifier></Modifier>");
		org.andengine.c.a.h[] items = sequence.items;
		assertEquals(LEAVES.length + 2, items.length);
		for (int i = 0; i < LEAVES.length; i++) {
			assertEquals(LEAVES[i][2], items[i].getClass().getName());
		}
		// Move and path points are scaled by the screen, rotation centres by zoomX, scale wholly by zoomX.
		assertArrayEquals(new float[] { 240, 480, 200, 400 }, items[1].values, 0f);
		// Scale: 1, 2, 3, 4 and centres 10, 20, each times zoomX 1.5, give 1.5, 3, 4.5, 6, 15, 30.
		assertArrayEquals(new float[] { 1.5f, 3, 4.5f, 6, 15, 30 }, items[2].values, 0f);
		// Angles 0 and 90 stay as given; centres 10 and 20 times 1.5 give 15 and 30.
		assertArrayEquals(new float[] { 0, 90, 15, 30 }, items[3].values, 0f);
		org.andengine.c.a.q path = ((org.andengine.c.a.m) items[4]).path;
		assertEquals(2, path.c);
		// path.a holds the x values (0.5 and 1 times 480) and path.b the y values (0.25 and 1
		// times 800).
		assertArrayEquals(new float[] { 240, 480 }, path.a, 0f);
		assertArrayEquals(new float[] { 200, 800 }, path.b, 0f);
		// "#FF0000" is parsed with full alpha into 0xFFFF0000.
		assertEquals(0xFFFF0000, ((org.andengine.c.a.b) items[6]).from.argb);
		// items[8] and items[9] are the parallel and the loop that follow the eight leaves.
		org.andengine.c.a.h[] parallel = ((org.andengine.c.a.l) items[8]).items;
		assertEquals("org.andengine.c.a.a_2", parallel[0].getClass().getName());
		assertEquals("org.andengine.c.a.c", parallel[1].getClass().getName());
		assertEquals("org.andengine.c.a.c", ((org.andengine.c.a.j) items[9]).item.getClass().getName());
	}

	private org.andengine.c.b.a_2 effect(String type, String size, String initializers, String modifiers)
			throws Exception {
		// Each type gets its own folder, so Effect.xml's directory differs per call; the centre is
		// (0.5, 0.25) of the screen and size attributes are spliced in as given.
		File file = write(new File(dir, type + "/Effect.xml"), "<effect type=\"" + type + "\" pCenterX=\"0.5\""
				+ " pCenterY=\"0.25\" " + size + " minRate=\"1\" maxRate=\"2\" maxCount=\"3\">"
				+ "<particle src=\"p.png\" width=\"8\" height=\"8\" /><initializer>" + initializers
				+ "</initializer><modifier>" + modifiers + "</modifier></effect>");
		return EffectConfigLoader.load(file.getPath()).createParticleSystem(engine);
	}

	@Test
	public void eachEmitterTypeWithItsSizeAndEachInitializerAndModifierType() throws Exception {
		String circle = "pRadiusX=\"10\"";
		String rectangle = "pWidth=\"10\" pHeight=\"20\"";
		// A point emitter has no size; circle radius 10 times zoomX 1.5 gives 15; the rectangle's
		// 10 by 20 comes out as 30 and 40.
		assertArrayEquals(new float[0], effect("PointParticleEmitter", "", "", "").emitter.size, 0f);
		assertArrayEquals(new float[] { 15 }, effect("CircleOutlineParticleEmitter", circle, "", "").emitter.size, 0f);
		assertArrayEquals(new float[] { 15 }, effect("CircleParticleEmitter", circle, "", "").emitter.size, 0f);
		assertArrayEquals(new float[] { 30, 40 },
				effect("RectangleOutlineParticleEmitter", rectangle, "", "").emitter.size, 0f);
		org.andengine.c.b.a_2 system = effect("RectangleParticleEmitter", rectangle,
				"<i type=\"AccelerationParticleInitializer\" minAccelerationX=\"1\" maxAccelerationX=\"2\""
						+ " minAccelerationY=\"3\" maxAccelerationY=\"4\" />"
						+ "<i type=\"AlphaInitializer\" minAlpha=\"0\" maxAlpha=\"1\" />"
						+ "<i type=\"BlendFunctionParticleInitializer\" value1=\"770\" value2=\"1\" />"
						+ "<i type=\"ColorParticleInitializer\" minRed=\"0\" maxRed=\"1\" minGreen=\"0\" maxGreen=\"1\""
						+ " minBlue=\"0\" maxBlue=\"1\" />"
						+ "<i type=\"ExpireParticleInitializer\" minTime=\"1\" maxTime=\"2\" />"
						+ "<i type=\"GravityParticleInitializer\" /><i type=\"Unknown\" />"
						+ "<i type=\"RotationParticleInitializer\" minRotation=\"0\" maxRotation=\"90\" />"
						+ "<i type=\"ScaleParticleInitializer\" minScale=\"1\" maxScale=\"2\" />"
						+ "<i type=\"VelocityParticleInitializer\" minVelocityX=\"1\" maxVelocityX=\"2\""
						+ " minVelocityY=\"3\" maxVelocityY=\"4\" />",
				"<m type=\"AlphaParticleModifier\" fromTime=\"0\" toTime=\"1\" fromAlpha=\"1\" toAlpha=\"0\" />"
						+ "<m type=\"ColorParticleModifier\" fromTime=\"0\" toTime=\"1\" fromRed=\"0\" toRed=\"1\""
						+ " fromGreen=\"0\" toGreen=\"1\" fromBlue=\"0\" toBlue=\"1\" />"
						+ "<m type=\"OffCameraExpireParticleModifier\" />"
						+ "<m type=\"ScaleParticleModifier\" fromTime=\"0\" toTime=\"1\" fromScale=\"1\" toScale=\"2\" />"
						+ "<m type=\"RotationParticleModifier\" fromTime=\"0\" toTime=\"1\" fromRotation=\"0\""
						+ " toRotation=\"9\" />");
		assertEquals("org.andengine.c.b.a.i", system.emitter.getClass().getName());
		assertArrayEquals(new float[] { 30, 40 }, system.emitter.size, 0f);
		// The centre 0.5 and 0.25 of the 480 by 800 screen gives x 240 and y 200.
		assertEquals(240f, system.emitter.x, 0f);
		assertEquals(200f, system.emitter.y, 0f);
		// In document order, the unknown type left out.
		String[] initializers = { "b.a_2", "b.b", "b.f", "b.g", "c.f", "b.h", "b.j", "b.k", "b.l" };
		assertEquals(initializers.length, system.initializers.size());
		for (int i = 0; i < initializers.length; i++) {
			assertEquals("org.andengine.c.b." + initializers[i], system.initializers.get(i).getClass().getName());
		}
		String[] modifiers = { "a_2", "e", "h", "j", "i" };
		for (int i = 0; i < modifiers.length; i++) {
			assertEquals("org.andengine.c.b.c." + modifiers[i], system.modifiers.get(i).getClass().getName());
		}
		// The colour modifier's eight values come from its time pair and its three colour pairs,
		// each 0 to 1.
		assertArrayEquals(new float[] { 0, 1, 0, 1, 0, 1, 0, 1 }, system.modifiers.get(1).values, 0f);

		// Without initializer and modifier elements, the system has none.
		File bare = write(new File(dir, "bare/Effect.xml"), "<effect type=\"PointParticleEmitter\" pCenterX=\"0\""
				+ " pCenterY=\"0\" minRate=\"1\" maxRate=\"2\" maxCount=\"3\"><particle src=\"p.png\" width=\"8\""
				+ " height=\"8\" /></effect>");
		system = EffectConfigLoader.load(bare.getPath()).createParticleSystem(engine);
		assertEquals(0, system.initializers.size() + system.modifiers.size());
	}

	private org.andengine.c.e.c animation(String name, String attributes) throws Exception {
		// A 40 by 20 sheet with 4 columns and 2 rows gives 8 frames, indices 0 to 7, with duration
		// 100; extra attributes are spliced into the img element.
		File file = write(new File(dir, name + "/Sprite.xml"), "<sprite type=\"Animated\"><resources><img src=\"a.png\""
				+ " width=\"40\" height=\"20\" col=\"4\" row=\"2\" duration=\"100\" " + attributes + " /></resources></sprite>");
		SpriteConfig config = SpriteConfigLoader.load(file.getPath());
		return ((org.andengine.c.e.a_2) config.createEntity(engine, new ScaledPoint())).F;
	}

	@Test
	public void theAnimatedFrameRangeBranches() throws Exception {
		// A range with eachDuration: those durations, looping unless loop says otherwise.
		org.andengine.c.e.c animation = animation("range", "firstIndex=\"1\" lastIndex=\"3\" eachDuration=\"10,20,30\"");
		// "10,20,30" splits into three durations for frames 1 to 3; with no loop attribute loops
		// is -1, the looping value.
		assertArrayEquals(new long[] { 10, 20, 30 }, animation.durations);
		assertEquals(1, animation.first);
		assertEquals(3, animation.last);
		assertEquals(-1, animation.loops);
		// A range without: duration for each frame of the range.
		animation = animation("each", "firstIndex=\"2\" lastIndex=\"3\" loop=\"false\"");
		// Frames 2 and 3 each get duration 100, and loop="false" gives 0.
		assertArrayEquals(new long[] { 100, 100 }, animation.durations);
		assertEquals(0, animation.loops);
		// No range: the whole strip, with eachDuration or with duration, looping.
		animation = animation("strip", "eachDuration=\"1,2,3,4,5,6,7,8\"");
		// Without firstIndex and lastIndex the range is the whole strip, 0 to 7, and the eighth
		// listed duration, 8, goes to frame 7.
		assertEquals(0, animation.first);
		assertEquals(7, animation.last);
		assertEquals(8, animation.durations[7]);
		animation = animation("whole", "");
		assertArrayEquals(new long[] { 100, 100, 100, 100, 100, 100, 100, 100 }, animation.durations);
		assertEquals(-1, animation.loops);
	}

	@Test
	public void aSpriteFileMayNameADtdThatIsNotThere() throws Exception {
		// The DOCTYPE names sprite.dtd, which is never written; the empty entity resolver lets it
		// parse, and src resolves inside the dtd folder.
		File file = write(new File(dir, "dtd/Sprite.xml"), "<!DOCTYPE sprite SYSTEM \"sprite.dtd\"><sprite type=\"Static\">"
				+ "<resources><img src=\"a.png\" /></resources></sprite>");
		assertEquals(new File(dir, "dtd/a.png").getPath(), SpriteConfigLoader.load(file.getPath()).texturePath);
	}

	@Test
	public void theLoadersAnswerNullForAFileThatDoesNotParse() throws Exception {
		// The unterminated "<locker" makes every loader fail its parse and return null.
		String broken = write(new File(dir, "broken.xml"), "<locker").getPath();
		assertNull(LayoutLoader.load(broken));
		assertNull(SpriteConfigLoader.load(broken));
		assertNull(EffectConfigLoader.load(broken));
		assertNull(new ModifierLoader().loadModifier(broken));
		// A missing file also gives null rather than an exception.
		assertNull(new ModifierLoader().loadModifier(new File(dir, "missing.xml").getPath()));
		// A sprite without resources, an unknown modifier type, an unknown sprite type.
		assertNull(SpriteConfigLoader.load(write(new File(dir, "Sprite.xml"), "<sprite type=\"Static\" />").getPath()));
		assertNull(modifierNode("node", "<Modifier type=\"Unknown\" />"));
		File sprite = write(new File(dir, "s/Sprite.xml"),
				"<sprite type=\"static\"><resources><img src=\"a.png\" /></resources></sprite>");
		assertNull(SpriteConfigLoader.load(sprite.getPath()).createEntity(engine, new ScaledPoint()));
	}
}
