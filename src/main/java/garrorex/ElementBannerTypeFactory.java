/*
 * Provides the KClass from ClubElementTypes.getClubProgressCardV2Type(), not a banner type,
 * whatever the class name suggests. Each get() asks ClubElementTypes again, and the null check
 * throws a NullPointerException instead of handing null onward.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementBannerTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementBannerType();
  }

  public static ElementBannerTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getClubProgressCardV2Type()}. */
  public static KClass<? extends Element> provideElementBannerType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getClubProgressCardV2Type());
  }

  /**
   * Class initialisation of this holder runs once, on the first create(), so all callers share the
   * same factory object.
   */
  private static final class InstanceHolder {
    private static final ElementBannerTypeFactory INSTANCE = new ElementBannerTypeFactory();

    static ElementBannerTypeFactory instance() {
      return INSTANCE;
    }
  }
}
