/*
 * Provides the KClass from ClubElementTypes.getEmptyStateCardType(), an empty-state type despite
 * the Header wording of the class name. No result is stored: each get() reads it again, and a null
 * one triggers a NullPointerException.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementHeaderTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementHeaderType();
  }

  public static ElementHeaderTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getEmptyStateCardType()}. */
  public static KClass<? extends Element> provideElementHeaderType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getEmptyStateCardType());
  }

  /**
   * Holder loading is deferred to the first create() call, so exactly one factory object is made
   * and then shared.
   */
  private static final class InstanceHolder {
    private static final ElementHeaderTypeFactory INSTANCE = new ElementHeaderTypeFactory();

    static ElementHeaderTypeFactory instance() {
      return INSTANCE;
    }
  }
}
