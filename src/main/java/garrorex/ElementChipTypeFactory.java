/*
 * Provides the KClass from ClubElementTypes.getErrorCardType(), not a chip type, whatever the
 * class name suggests. The value is read on each get(), and a null one raises a
 * NullPointerException before it can reach callers.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementChipTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementChipType();
  }

  public static ElementChipTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getErrorCardType()}. */
  public static KClass<? extends Element> provideElementChipType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getErrorCardType());
  }

  /**
   * The holder's static field is set once, when the class is first loaded during create(), so the
   * factory is a lazily built singleton.
   */
  private static final class InstanceHolder {
    private static final ElementChipTypeFactory INSTANCE = new ElementChipTypeFactory();

    static ElementChipTypeFactory instance() {
      return INSTANCE;
    }
  }
}
