/*
 * Provides the KClass from ClubElementTypes.getInfoPosterType(), whatever the Input wording of the
 * class name suggests. get() and the static method share one path, so both fail with a
 * NullPointerException if the type is null.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementInputTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementInputType();
  }

  public static ElementInputTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getInfoPosterType()}. */
  public static KClass<? extends Element> provideElementInputType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getInfoPosterType());
  }

  /**
   * Because this holder loads only on the first create(), INSTANCE is built then, once, and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ElementInputTypeFactory INSTANCE = new ElementInputTypeFactory();

    static ElementInputTypeFactory instance() {
      return INSTANCE;
    }
  }
}
