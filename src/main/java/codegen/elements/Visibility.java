package codegen.elements;

import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;

/**
 * The visibility of an element, from its modifiers. The constants go from the most restricted to
 * the most open, so comparing two of them tells whether one narrows the other.
 */
enum Visibility {
  PRIVATE,
  DEFAULT,
  PROTECTED,
  PUBLIC;

  /**
   * The visibility that the element's own modifiers give; a package is always public.
   */
  static Visibility ofElement(Element element) {
    if (element.getKind() == ElementKind.PACKAGE) {
      return PUBLIC;
    }
    Set<Modifier> modifiers = element.getModifiers();
    if (modifiers.contains(Modifier.PRIVATE)) {
      return PRIVATE;
    } else if (modifiers.contains(Modifier.PROTECTED)) {
      return PROTECTED;
    } else if (modifiers.contains(Modifier.PUBLIC)) {
      return PUBLIC;
    } else {
      return DEFAULT;
    }
  }
}
