/*
 * Supplies the ElementViewFactory returned by headerFactory on ElementFactories.INSTANCE, through
 * a single shared, stateless factory instance.
 */
package elementary.ui.adapters;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementTypeFactoryB implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return newInstance();
  }

  public static ElementTypeFactoryB create() {
    return SingletonHolder.INSTANCE;
  }

  public static ElementViewFactory newInstance() {
    // Throws NullPointerException if headerFactory returns null, so no null view factory is handed
    // out.
    return Preconditions.checkNotNullFromProvides(ElementFactories.INSTANCE.headerFactory());
  }

  private static final class SingletonHolder {
    private static final ElementTypeFactoryB INSTANCE = new ElementTypeFactoryB();
  }
}
