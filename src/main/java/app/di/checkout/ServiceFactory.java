package app.di.checkout;

import dagger.internal.Factory;

/**
 * Same shape as simple.ServiceFactory but for ExpectedDeliveryTimeMapper; the two share a simple name, so imports
 * must pick the package.
 */
public final class ServiceFactory implements Factory<ExpectedDeliveryTimeMapper> {
  public static ServiceFactory instance() {
    return ServiceHolder.instance();
  }

  public static ExpectedDeliveryTimeMapper create() {
    return new ExpectedDeliveryTimeMapper();
  }

  @Override
  public ExpectedDeliveryTimeMapper get() {
    return create();
  }

  /**
   * Lazy holder: the single factory is built on first instance() call, once, under JVM class-init
   * locking.
   */
  private static final class ServiceHolder {
    private static final ServiceFactory instance = new ServiceFactory();

    static ServiceFactory instance() {
      return instance;
    }
  }
}
