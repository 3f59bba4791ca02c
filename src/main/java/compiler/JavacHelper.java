/*
 * Gathers compiler services from one Container and offers tree-level helpers over them. The
 * constructor stores the helper under JavacHelper.class before initFields pulls every other
 * service from the same container. fuzzyMatcher compares two types structurally: arrays by element
 * type, class types by symbol identity, primitive-like types by tag, and erased class types by
 * symbol name. getCommentTree maps a tree path to the doc comment recorded in its compilation
 * unit.
 */
package compiler;

import typesystem.ChannelListQuery;
import typesystem.ClassLoaderHolder;
import typesystem.ClassReader;
import typesystem.ModuleRegistry;

import analysis.AnnotationSupport;
import analysis.EventBus;
import analysis.GetPatchOrder;
import analysis.ResourceManager;
import analysis.ServiceLocator;

import java.text.BreakIterator;

import tree.AuthenticationType;
import tree.CommentTable;
import tree.Tree;
import tree.TreeHelper;

import bits.Container;
import bits.Injector2;
import bits.ReflectionHelper;

import doc.CommentTree;

import annotations.ComponentContext;

import org.openjdk.renmeto.javac.parser.j_2;

import syntax.ChannelSql;
import syntax.GetClubProfileSubscriptionUseCase;

import taskapi.ComponentType;
import taskapi.TreePath;
import taskapi.TreeSupport;

public class JavacHelper extends TreeSupport {
	private Injector2 injector;
	private ResourceManager resourceManager;
	private JavacTaskRunner task;
	private EventBus eventBus;
	private AnnotationSupport annotationSupport;
	private GetPatchOrder patchOrder;
	private j_2 parser;
	private ClassLoaderHolder classLoaderHolder;
	private AuthenticationType authenticationType;
	private ComponentContext componentContext;
	private ReflectionHelper reflectionHelper;
	private ServiceLocator serviceLocator;
	private ModuleRegistry moduleRegistry;
	private BreakIterator breakIterator;
	private org.openjdk.javax.tools.i_2 fileManager;
	private TreeHelper treeHelper;

	/**
	 * Every visit method except the one for erased class types first accepts identical objects.
	 * When the right-hand type is a placeholder, it then calls visit again with the operands
	 * swapped.
	 */
	ModuleRegistry.TypeVisitor fuzzyMatcher = new ModuleRegistry.TypeVisitor() {
		@Override
		public Boolean visitArrayType(ClassReader.ClassReference ref1, ClassReader ref2) {
			if (ref1 == ref2) {
				return Boolean.TRUE;
			}

			if (ref2.isPlaceholder()) {
				return (Boolean) visit(ref2, ref1);
			}
			// Both sides must be arrays, and their element types are then compared through the
			// same visitor. For example, two distinct int[] objects match because the element
			// comparison reaches visitType with two INT tags.
			return ref2.hasTag(ChannelListQuery.ARRAY) && (Boolean) visit(ref1.componentType, moduleRegistry.componentTypeOf(ref2));
		}

		@Override
		public Boolean visitClassType(ClassReader.ClassType ref1, ClassReader ref2) {
			if (ref1 == ref2) {
				return Boolean.TRUE;
			}

			if (ref2.isPlaceholder()) {
				return (Boolean) visit(ref2, ref1);
			} else {
				return ref1.symbol == ref2.symbol;
			}
		}

		@Override
		public Boolean visitType(ClassReader ref1, ClassReader ref2) {
			if (ref1 == ref2) {
				return Boolean.TRUE;
			}

			if (ref2.isPlaceholder()) {
				return (Boolean) visit(ref2, ref1);
			} else {
				switch (ref1.getTag()) {
				case BYTE:
				case CHAR:
				case SHORT:
				case INT:
				case LONG:
				case FLOAT:
				case DOUBLE:
				case BOOLEAN:
				case VOID:
				case BOT:
				case NONE:
					// For these tags, a match needs only the same tag: INT against INT is true,
					// and INT against LONG is false.
					return ref1.hasTag(ref2.getTag());
				default:
					// Any other tag reaching this method ends the comparison with an
					// AssertionError naming the tag.
					throw new AssertionError("fuzzyMatcher " + ref1.getTag());
				}
			}
		}

		@Override
		public Boolean visitErasedClassType(ClassReader.ErasedClassType ref1, ClassReader ref2) {
			// There is no placeholder swap here. The right side must carry the CLASS tag, and the
			// symbol names are then compared with ==, so equal names held in different objects do
			// not match.
			return ref2.hasTag(ChannelListQuery.CLASS) && ref1.symbol.name == ((ClassReader.ClassType) ref2).symbol.name;
		}
	};

	protected JavacHelper(Container ctx) {
		breakIterator = null;
		// Registering before initFields means any lookup of JavacHelper.class in ctx during
		// initialization already finds this instance, so getInstance cannot build a second one for
		// the same container.
		ctx.put(JavacHelper.class, this);
		initFields(ctx);
	}

	private void initFields(Container ctx) {
		eventBus = EventBus.getInstance(ctx);
		patchOrder = GetPatchOrder.getInstance(ctx);
		resourceManager = ResourceManager.getInstance(ctx);
		componentContext = ComponentContext.getInstance(ctx);
		injector = Injector2.getInstance(ctx);
		serviceLocator = ServiceLocator.getInstance(ctx);
		authenticationType = AuthenticationType.getInstance(ctx);
		annotationSupport = AnnotationSupport.getInstance(ctx);
		reflectionHelper = ReflectionHelper.getInstance(ctx);
		moduleRegistry = ModuleRegistry.getInstance(ctx);
		treeHelper = TreeHelper.getInstance(ctx);
		parser = j_2.a(ctx);
		classLoaderHolder = ClassLoaderHolder.getInstance(ctx);
		fileManager = (org.openjdk.javax.tools.i_2) ctx.get(org.openjdk.javax.tools.i_2.class);
		// The task field is set only when the container's ComponentType is a JavacTaskRunner;
		// otherwise it stays null.
		final ComponentType task = (ComponentType) ctx.get(ComponentType.class);
		if (task instanceof JavacTaskRunner) {
			this.task = (JavacTaskRunner) task;
		}
	}

	public static JavacHelper getInstance(Container ctx) {
		JavacHelper instance = (JavacHelper) ctx.get(JavacHelper.class);
		if (instance == null)
			instance = new JavacHelper(ctx);
		return instance;
	}

	public CommentTree getCommentTree(TreePath subject) {
		GetClubProfileSubscriptionUseCase caller = subject.getCompilationUnit();
		ChannelSql node = subject.getLeaf();
		// Returns null unless the unit is a Tree.CompilationUnit, the leaf is a Tree and the unit
		// has a comment table. Otherwise it returns the table's lookup result for the leaf.
		if ((caller instanceof Tree.CompilationUnit) && (node instanceof Tree)) {
			CommentTable infer = ((Tree.CompilationUnit) caller).docComments;
			if (infer != null) {
				return infer.lookup((Tree) node);
			}
		}

		return null;
	}

	public BreakIterator getBreakIterator() {
		return breakIterator;
	}
}
