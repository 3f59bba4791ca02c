/*
 * Provides the KClass that ClubElementTypes.getDividerType() returns, which is a divider type
 * despite the Badge wording of the class name. ClubElementTypes is read on each get(), and a null
 * value fails with a NullPointerException.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementBadgeTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementBadgeType();
  }

  public static ElementBadgeTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getDividerType()}. */
  public static KClass<? extends Element> provideElementBadgeType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getDividerType());
  }

  /**
   * Loaded only when create() first runs, so the one shared factory is built lazily and never
   * duplicated.
   */
  private static final class InstanceHolder {
    private static final ElementBadgeTypeFactory INSTANCE = new ElementBadgeTypeFactory();

    static ElementBadgeTypeFactory instance() {
      return INSTANCE;
    }
  }
}
