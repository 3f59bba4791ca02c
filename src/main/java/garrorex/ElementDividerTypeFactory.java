/*
 * Provides the KClass from ClubElementTypes.getLoadingCardType(), which is a loading-card type
 * even though the class name mentions a divider. Each get() reads ClubElementTypes again, and a
 * null value fails with a NullPointerException.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementDividerTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementDividerType();
  }

  public static ElementDividerTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getLoadingCardType()}. */
  public static KClass<? extends Element> provideElementDividerType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getLoadingCardType());
  }

  /**
   * Built lazily on the first create() call; the JVM's class initialisation ensures that all
   * threads see one INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ElementDividerTypeFactory INSTANCE = new ElementDividerTypeFactory();

    static ElementDividerTypeFactory instance() {
      return INSTANCE;
    }
  }
}
