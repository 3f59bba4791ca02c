/*
 * Provides the Kotlin class of an Element subtype returned by headerType on ElementTypes.INSTANCE,
 * through one lazily created, shared factory.
 */
package elementary.ui.adapters;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementClassFactoryB implements Factory<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return newInstance();
  }

  public static ElementClassFactoryB create() {
    return SingletonHolder.INSTANCE;
  }

  public static KClass<? extends Element> newInstance() {
    // checkNotNullFromProvides turns a null headerType result into a NullPointerException at this
    // point, where it is easiest to trace.
    return Preconditions.checkNotNullFromProvides(ElementTypes.INSTANCE.headerType());
  }

  private static final class SingletonHolder {
    private static final ElementClassFactoryB INSTANCE = new ElementClassFactoryB();
  }
}
