/*
 * Provides the KClass from ClubElementTypes.getExpiredClubCardType(), whatever the Icon wording of
 * the class name suggests. get() delegates to the static method, so every path null-checks the
 * value and throws a NullPointerException on null.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementIconTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementIconType();
  }

  public static ElementIconTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getExpiredClubCardType()}. */
  public static KClass<? extends Element> provideElementIconType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getExpiredClubCardType());
  }

  /**
   * INSTANCE exists once, created when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ElementIconTypeFactory INSTANCE = new ElementIconTypeFactory();

    static ElementIconTypeFactory instance() {
      return INSTANCE;
    }
  }
}
