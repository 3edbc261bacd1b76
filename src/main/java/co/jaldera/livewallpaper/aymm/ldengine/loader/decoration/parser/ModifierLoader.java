/*
 * Parses a modifier XML file into a tree of ModifierNode objects. loadModifier reads the root's
 * Modifier child and either builds a leaf node from its attributes or creates a Parallel, Loop or
 * Sequence node. It hands those three to parseChildren, which walks the child elements recursively
 * in document order. Each node gets its type string, its parent and a depth one greater than its
 * parent's, starting at 0. Any exception, or a null root, ends in a null result.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.parser;

import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.cache.ModifierCache;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.AlphaModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ColorModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.DelayModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.LoopModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.MoveModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ParallelModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.PathModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.RotationModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.ScaleModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.SequenceModifierNode;
import co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.node.SkewModifierNode;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class ModifierLoader {

	/**
	 * 把XML文件中Modifier数据抽取出来, 返回一个node.
	 */
	public final ModifierNode loadModifier(String path) {
		ModifierNode node;
		try {
			SAXBuilder builder = new SAXBuilder();
			// 不加载外部实体
			builder.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// Every public or system id gets an empty stream, so a referenced DTD or
					// external entity adds nothing and is never fetched.
					return new InputSource(new StringReader(""));
				}
			});
			// A missing or unreadable file throws here and ends in a null return below. The builder
			// opens and closes the file.
			Element root = builder.build(new File(path)).getRootElement();
			if (root != null) {
				ModifierCache modifierCache = new ModifierCache();
				// A missing name attribute leaves this null, and the put at the end then throws,
				// so the whole load returns null.
				String name = root.getAttributeValue("name");

				// getChild returns null when the root has no Modifier child, and the next line
				// then throws into the catch. A missing type attribute does the same at the first
				// equals.
				Element modifier = root.getChild("Modifier");
				String type = modifier.getAttributeValue("type");
				// Types are matched as exact, case-sensitive strings. Composite types start with
				// no children and get them from parseChildren; leaf types read their own
				// attributes in their constructors.
				if (type.equals("ParallelEntityModifier")) {
					ParallelModifierNode tmp2 = new ParallelModifierNode();
					tmp2.setType("ParallelEntityModifier");
					tmp2.setDepth(0);
					tmp2.setParent(null);
					parseChildren(modifier, tmp2);
					node = tmp2;
				} else if (type.equals("LoopEntityModifier")) {
					LoopModifierNode tmp2 = new LoopModifierNode();
					tmp2.setType("LoopEntityModifier");
					tmp2.setDepth(0);
					tmp2.setParent(null);
					parseChildren(modifier, tmp2);
					node = tmp2;
				} else if (type.equals("SequenceEntityModifier")) {
					SequenceModifierNode t = new SequenceModifierNode();
					t.setType("SequenceEntityModifier");
					t.setDepth(0);
					t.setParent(null);
					parseChildren(modifier, t);
					node = t;
				} else if (type.equals("AlphaModifier")) {
					AlphaModifierNode t = new AlphaModifierNode(modifier);
					t.setType("AlphaModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("MoveModifier")) {
					MoveModifierNode t = new MoveModifierNode(modifier);
					t.setType("MoveModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("ScaleModifier")) {
					ScaleModifierNode t = new ScaleModifierNode(modifier);
					t.setType("ScaleModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("RotationModifier")) {
					RotationModifierNode t = new RotationModifierNode(modifier);
					t.setType("RotationModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("PathModifier")) {
					PathModifierNode t = new PathModifierNode(modifier);
					t.setType("PathModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("DelayModifier")) {
					DelayModifierNode t = new DelayModifierNode(modifier);
					t.setType("DelayModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("ColorModifier")) {
					ColorModifierNode t = new ColorModifierNode(modifier);
					t.setType("ColorModifier");
					t.setParent(null);
					t.setDepth(0);
					node = t;
				} else if (type.equals("SkewModifier")) {
					SkewModifierNode t = new SkewModifierNode(modifier);
					t.setType("SkewModifier");
					t.setParent(null);
					// resetProgress takes the place of setDepth in this branch only; depth keeps
					// its int default of 0, matching the other root nodes.
					t.resetProgress();
					node = t;
				} else {
					// An unknown type gives null here, and Hashtable.put then throws
					// NullPointerException, which the catch handles like any other failure.
					node = null;
				}
				// Hashtable rejects null keys and values, so this needs both a name attribute and
				// a recognised type.
				modifierCache.entries.put(name, node);
			} else {
				node = null;
			}
		} catch (Exception e) {
			// Parse, I/O and number errors all land here; the stack trace is printed and null is
			// returned. Color strings are not parsed yet, so their errors surface later in
			// toModifier.
			e.printStackTrace();
			node = null;
		}
		return node;
	}

	/**
	 * 将XML中的modifier节点转化为不同的类
	 */
	private ModifierNode parseChildren(Element modifier, ModifierNode parent) {
		// Example: a Sequence root at depth 0 holding a Loop that holds an Alpha gives depths 0, 1
		// and 2, each with its parent link set.
		ModifierNode node;
		// getChildren returns every child element, whatever its tag, so each must carry a type
		// attribute. A missing one throws NullPointerException at the equals below and fails the
		// whole load.
		List children = modifier.getChildren();
		// This new list replaces any children the parent already had.
		List list = new ArrayList();
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			Element element = (Element) iter.next();
			String type = element.getAttributeValue("type");
			if (type.equals("ParallelEntityModifier")) {
				node = new ParallelModifierNode();
				node.setType("ParallelEntityModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);

				// Composite children are filled recursively before being added, so the tree is
				// built depth first.
				parseChildren(element, node);
			} else if (type.equals("LoopEntityModifier")) {
				node = new LoopModifierNode();
				node.setType("LoopEntityModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
				parseChildren(element, node);
			} else if (type.equals("SequenceEntityModifier")) {
				node = new SequenceModifierNode();
				node.setType("SequenceEntityModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
				parseChildren(element, node);
			} else if (type.equals("AlphaModifier")) {
				node = new AlphaModifierNode(element);
				node.setType("AlphaModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
			} else if (type.equals("MoveModifier")) {
				node = new MoveModifierNode(element);
				node.setType("MoveModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
			} else if (type.equals("ScaleModifier")) {
				node = new ScaleModifierNode(element);
				node.setType("ScaleModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
			} else if (type.equals("RotationModifier")) {
				node = new RotationModifierNode(element);
				node.setType("RotationModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
			} else if (type.equals("PathModifier")) {
				node = new PathModifierNode(element);
				node.setType("PathModifier");
				node.setParent(parent);
				node.setDepth(parent.getDepth() + 1);
			} else if (type.equals("DelayModifier")) {
				node = new DelayModifierNode(element);
				node.setType("DelayModifier");
				node.setDepth(parent.getDepth() + 1);
				node.setParent(parent);
			} else if (type.equals("ColorModifier")) {
				node = new ColorModifierNode(element);
				node.setType("ColorModifier");
				node.setParent(parent);
				node.setDepth(parent.getDepth() + 1);
			} else if (type.equals("SkewModifier")) {
				node = new SkewModifierNode(element);
				node.setType("SkewModifier");
				node.setParent(parent);
				node.setDepth(parent.getDepth() + 1);
			} else {
				// An unknown type is skipped.
				continue;
			}
			// The list keeps document order; the sequence node follows that order when converting,
			// and the loop node uses only the first entry.
			list.add(node);
		}
		// The same parent object that was passed in is returned.
		parent.setChildren(list);
		return parent;
	}

}
