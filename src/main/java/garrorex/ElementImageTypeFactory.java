/*
 * Provides the KClass from ClubElementTypes.getClubProgressCardType(), not an image type. Each
 * get() queries ClubElementTypes anew, and a null result is rejected with a NullPointerException
 * rather than returned.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementImageTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementImageType();
  }

  public static ElementImageTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getClubProgressCardType()}. */
  public static KClass<? extends Element> provideElementImageType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getClubProgressCardType());
  }

  /**
   * The shared factory is created lazily, on the first create() call, through this holder's class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ElementImageTypeFactory INSTANCE = new ElementImageTypeFactory();

    static ElementImageTypeFactory instance() {
      return INSTANCE;
    }
  }
}
