/*
 * Provides the KClass from ClubElementTypes.getActiveGameType(), whatever the Button wording of
 * the class name suggests. Nothing is cached here: each get() reads ClubElementTypes, and a null
 * result ends in a NullPointerException.
 */
package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;

public final class ElementButtonTypeFactory implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementButtonType();
  }

  public static ElementButtonTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getActiveGameType()}. */
  public static KClass<? extends Element> provideElementButtonType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getActiveGameType());
  }

  /**
   * The holder defers creating INSTANCE until create() is first called, and the JVM guarantees
   * that only one is made.
   */
  private static final class InstanceHolder {
    private static final ElementButtonTypeFactory INSTANCE = new ElementButtonTypeFactory();

    static ElementButtonTypeFactory instance() {
      return INSTANCE;
    }
  }
}
