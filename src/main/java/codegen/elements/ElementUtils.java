package codegen.elements;

import com.google.common.annotations.Beta;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.SimpleElementVisitor8;
import javax.lang.model.util.Types;

/**
 * 
 * Collection of utilities for working with javax.lang.model elements.
 * 
 */
@Beta
public final class ElementUtils {

  private static abstract class NamedElementVisitor<T> extends SimpleElementVisitor8<T, Void> {

    /**
     * Describes the kind of element this visitor expects.
     */
    private final String description;

    NamedElementVisitor(String description) {
      this.description = description;
    }
  }

  private static final class TypeElementVisitor extends NamedElementVisitor<TypeElement> {
    private static final TypeElementVisitor INSTANCE = new TypeElementVisitor();

    TypeElementVisitor() {
      super("type element");
    }

    @Override
    public TypeElement visitType(TypeElement e, Void p) {
      return e;
    }
  }

  /**
   * Returns the type element associated with an element when it represents a
   * class or interface.
   * 
   * @param element The element to extract the type element from.
   */
  public static TypeElement asTypeElement(Element element) {
    // Null for any element that is not a TypeElement, since only visitType is overridden and the
    // visitor's default result is null.
    return element.accept(TypeElementVisitor.INSTANCE, null);
  }

  /**
   * Returns a PackageElement for the nearest enclosing package of element. If
   * element is a package, it is returned.
   */
  public static PackageElement getPackage(Element element) {
    // Climbs through enclosing elements until it meets a package; a package argument returns at
    // once.
    while (element.getKind() != ElementKind.PACKAGE) {
      element = element.getEnclosingElement();
    }
    return (PackageElement) element;
  }

  /**
   * Private is never accessible and package-private only from the same package; every other
   * visibility counts as accessible.
   */
  static boolean isAccessible(
              ExecutableElement element, PackageElement pkg) {
    Visibility visibility = Visibility.ofElement(element);
    switch (visibility) {
    case PRIVATE:
      return false;
    case DEFAULT:
      return getPackage(element).equals(pkg);
    default:
      return true;
    }
  }

  public static boolean isClassOrInterface(Element element) {
      // isClass also covers enums and isInterface covers annotation types, so both count here.
      return element.getKind().isClass() || element.getKind().isInterface();
  }

  public static boolean overrides(
              ExecutableElement overrider,
              ExecutableElement overridden,
              TypeElement type,
              Types types) {
    // Builds a fresh checker on every call, so nothing carries over between queries.
    return new MethodOverrideChecker.DefaultOverrideChecker(types).overrides(overrider, overridden, type);
  }
}
