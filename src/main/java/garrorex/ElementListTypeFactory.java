/*
 * Provides the KClass from ClubElementTypes.getBenefitDetailType(), not a list type, whatever the
 * class name suggests. It is read again on every get(), and a null value throws a
 * NullPointerException before reaching any caller.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementListTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementListType();
  }

  public static ElementListTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getBenefitDetailType()}. */
  public static KClass<? extends Element> provideElementListType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getBenefitDetailType());
  }

  /**
   * Every create() call returns this one instance, built when the holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final ElementListTypeFactory INSTANCE = new ElementListTypeFactory();

    static ElementListTypeFactory instance() {
      return INSTANCE;
    }
  }
}
