package codegen.elements;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.SimpleTypeVisitor8;

/**
 * 
 * Collection of utilities for working with javax.lang.model types.
 * 
 */
public final class TypeMirrorUtils {

  private static abstract class NamedTypeVisitor<T> extends SimpleTypeVisitor8<T, Void> {

    private final String description;

    NamedTypeVisitor(String description) {
      this.description = description;
    }
  }

  private static final class ArrayTypeVisitor extends NamedTypeVisitor<ArrayType> {
    private static final ArrayTypeVisitor INSTANCE = new ArrayTypeVisitor();

    ArrayTypeVisitor() {
      super("array");
    }

    @Override
    public ArrayType visitArray(ArrayType t, Void p) {
      return t;
    }
  }

  private static final class DeclaredTypeVisitor extends NamedTypeVisitor<DeclaredType> {
    private static final DeclaredTypeVisitor INSTANCE = new DeclaredTypeVisitor();

    DeclaredTypeVisitor() {
      super("declared type");
    }

    @Override
    public DeclaredType visitDeclared(DeclaredType t, Void p) {
      return t;
    }
  }

  private static final class ElementVisitor extends SimpleTypeVisitor8<Element, Void> {
    private static final ElementVisitor INSTANCE = new ElementVisitor();

    @Override
    public Element visitDeclared(DeclaredType type, Void v) {
      return type.asElement();
    }
  }

  private static final class ExecutableTypeVisitor extends NamedTypeVisitor<ExecutableType> {
    private static final ExecutableTypeVisitor INSTANCE = new ExecutableTypeVisitor();

    ExecutableTypeVisitor() {
      super("executable type");
    }

    @Override
    public ExecutableType visitExecutable(ExecutableType t, Void p) {
      return t;
    }
  }

  /**
   * Returns the type mirror as an array type.
   *
   * @param typeMirror The javax.lang.model.element type mirror.
   */
  public static ArrayType asArrayType(TypeMirror typeMirror) {
    // Null unless the mirror is an array type: other kinds fall to the visitor's default result,
    // which is null.
    return typeMirror.accept(ArrayTypeVisitor.INSTANCE, null);
  }

  /**
   * Returns the type mirror as a declared type.
   *
   * @param typeMirror The javax.lang.model.element type mirror.
   */
  public static DeclaredType asDeclaredType(TypeMirror typeMirror) {
    // Null for every mirror that is not a declared type, such as primitives, arrays or type
    // variables.
    return typeMirror.accept(DeclaredTypeVisitor.INSTANCE, null);
  }

  /**
   * Returns the type element of the type mirror.
   *
   * @param typeMirror The javax.lang.model.element type mirror.
   */
  public static TypeElement asTypeElement(TypeMirror typeMirror) {
      // Goes through the declared type's element, so only declared types give a type element.
      return ElementUtils.asTypeElement(asElement(typeMirror));
  }

  /**
   * Returns the type mirror as an executable type.
   *
   * @param typeMirror The javax.lang.model.element type mirror.
   */
  public static ExecutableType asExecutableType(TypeMirror typeMirror) {
    // Null unless the mirror is an executable type, as Types.asMemberOf yields for a method.
    return typeMirror.accept(ExecutableTypeVisitor.INSTANCE, null);
  }

  /**
   * Returns the element associated with the type mirror when it is a
   * declared type.
   */
  public static Element asElement(TypeMirror typeMirror) {
    // Null unless the mirror is a declared type, since only visitDeclared is overridden.
    return typeMirror.accept(ElementVisitor.INSTANCE, null);
  }
}
