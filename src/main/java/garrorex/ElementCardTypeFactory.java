/*
 * Provides the KClass from ClubElementTypes.getActiveClubCardType() through a single shared
 * factory. get() routes through the static method so that both entry points run the same null
 * check, which throws a NullPointerException on null.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementCardTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementCardType();
  }

  public static ElementCardTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getActiveClubCardType()}. */
  public static KClass<? extends Element> provideElementCardType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getActiveClubCardType());
  }

  /**
   * First use of create() loads this holder and builds INSTANCE; every later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final ElementCardTypeFactory INSTANCE = new ElementCardTypeFactory();

    static ElementCardTypeFactory instance() {
      return INSTANCE;
    }
  }
}
