/*
 * Produces DeliveryMethodFinder objects, which take no constructor arguments. get returns a new
 * finder each time, while create always returns the same factory.
 */
package app.factory.delivery;

import dagger.internal.Factory;

public final class DeliveryFactory implements Factory<DeliveryMethodFinder> {
  @Override
  public DeliveryMethodFinder get() {
    return newInstance();
  }

  public static DeliveryFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DeliveryMethodFinder newInstance() {
    return new DeliveryMethodFinder();
  }

  /**
   * This holder class defers creating INSTANCE until its first use.
   */
  private static final class SingletonHolder {
    private static final DeliveryFactory INSTANCE = new DeliveryFactory();

    static DeliveryFactory getInstance() {
      return INSTANCE;
    }
  }
}
