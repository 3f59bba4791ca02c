/*
 * Provides the KClass from ClubElementTypes.getInfoCardType() through one shared factory. Each
 * get() reads ClubElementTypes again, and a null result fails with a NullPointerException.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementTextTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementTextType();
  }

  public static ElementTextTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getInfoCardType()}. */
  public static KClass<? extends Element> provideElementTextType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getInfoCardType());
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call that loads this holder.
   */
  private static final class InstanceHolder {
    private static final ElementTextTypeFactory INSTANCE = new ElementTextTypeFactory();

    static ElementTextTypeFactory instance() {
      return INSTANCE;
    }
  }
}
