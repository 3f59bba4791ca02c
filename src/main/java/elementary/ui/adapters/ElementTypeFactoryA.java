/*
 * Supplies the ElementViewFactory returned by bannerFactory on ElementFactories.INSTANCE, through
 * a single shared, stateless factory instance.
 */
package elementary.ui.adapters;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementTypeFactoryA implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return newInstance();
  }

  public static ElementTypeFactoryA create() {
    return SingletonHolder.INSTANCE;
  }

  public static ElementViewFactory newInstance() {
    // Throws NullPointerException if bannerFactory returns null, so no null view factory is handed
    // out.
    return Preconditions.checkNotNullFromProvides(ElementFactories.INSTANCE.bannerFactory());
  }

  private static final class SingletonHolder {
    private static final ElementTypeFactoryA INSTANCE = new ElementTypeFactoryA();
  }
}
