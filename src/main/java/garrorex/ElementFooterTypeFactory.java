/*
 * Provides the KClass from ClubElementTypes.getEmptyStateCardV2Type(), not a footer type. Both
 * get() and the static method apply the same null check, so a missing value surfaces as a
 * NullPointerException at the point where it is provided.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementFooterTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementFooterType();
  }

  public static ElementFooterTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getEmptyStateCardV2Type()}. */
  public static KClass<? extends Element> provideElementFooterType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getEmptyStateCardV2Type());
  }

  /**
   * create() always returns this single instance, which is made when the holder first loads.
   */
  private static final class InstanceHolder {
    private static final ElementFooterTypeFactory INSTANCE = new ElementFooterTypeFactory();

    static ElementFooterTypeFactory instance() {
      return INSTANCE;
    }
  }
}
