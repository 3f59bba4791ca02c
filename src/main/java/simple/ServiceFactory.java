/*
 * Returns a new OrderStateHolder from each get() or create() call, needing no dependencies. The
 * factory is a single shared object that ServiceHolder initializes when first accessed.
 */
package simple;

import dagger.internal.Factory;
import app.di.simple.OrderStateHolder;

public final class ServiceFactory implements Factory<OrderStateHolder> {
  public static ServiceFactory instance() {
    return ServiceHolder.instance();
  }

  public static OrderStateHolder create() {
    return new OrderStateHolder();
  }

  @Override
  public OrderStateHolder get() {
    return create();
  }

  private static final class ServiceHolder {
    private static final ServiceFactory instance = new ServiceFactory();

    static ServiceFactory instance() {
      return instance;
    }
  }
}
