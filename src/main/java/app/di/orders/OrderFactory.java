/*
 * Creates a TakeAwayMethodsViewModel with no arguments on every get() or create() call. instance()
 * returns the one factory object that OrderHolder builds on first use.
 */
package app.di.orders;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<TakeAwayMethodsViewModel> {
  public static OrderFactory instance() {
    return OrderHolder.instance();
  }

  public static TakeAwayMethodsViewModel create() {
    return new TakeAwayMethodsViewModel();
  }

  @Override
  public TakeAwayMethodsViewModel get() {
    return create();
  }

  private static final class OrderHolder {
    private static final OrderFactory instance = new OrderFactory();

    static OrderFactory instance() {
      return instance;
    }
  }
}
