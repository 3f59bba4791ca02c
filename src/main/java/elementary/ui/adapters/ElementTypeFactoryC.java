/*
 * Supplies the ElementViewFactory returned by spacerFactory on ElementFactories.INSTANCE, through
 * a single shared, stateless factory instance.
 */
package elementary.ui.adapters;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementTypeFactoryC implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return newInstance();
  }

  public static ElementTypeFactoryC create() {
    return SingletonHolder.INSTANCE;
  }

  public static ElementViewFactory newInstance() {
    // Throws NullPointerException if spacerFactory returns null, so no null view factory is handed
    // out.
    return Preconditions.checkNotNullFromProvides(ElementFactories.INSTANCE.spacerFactory());
  }

  private static final class SingletonHolder {
    private static final ElementTypeFactoryC INSTANCE = new ElementTypeFactoryC();
  }
}
