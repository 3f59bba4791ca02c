/*
 * Provides the Kotlin class of an Element subtype returned by spacerType on ElementTypes.INSTANCE,
 * through one lazily created, shared factory.
 */
package elementary.ui.adapters;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementClassFactoryC implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return newInstance();
  }

  public static ElementClassFactoryC create() {
    return SingletonHolder.INSTANCE;
  }

  public static KClass<? extends Element> newInstance() {
    // checkNotNullFromProvides turns a null spacerType result into a NullPointerException at this
    // point, where it is easiest to trace.
    return Preconditions.checkNotNullFromProvides(ElementTypes.INSTANCE.spacerType());
  }

  private static final class SingletonHolder {
    private static final ElementClassFactoryC INSTANCE = new ElementClassFactoryC();
  }
}
