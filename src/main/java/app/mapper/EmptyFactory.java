/*
 * Hands out new DeliveryMethodEntityMapper objects, which take no dependencies, through one shared
 * factory object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DeliveryMethodEntityMapper> {
  public static EmptyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DeliveryMethodEntityMapper newInstance() {
    return new DeliveryMethodEntityMapper();
  }

  @Override
  public DeliveryMethodEntityMapper get() {
    return newInstance();
  }

  /**
   * This class is initialized only when getInstance runs, and the JVM runs that initialization
   * once, so every create() returns the same factory.
   */
  private static final class InstanceHolder {
    private static final EmptyFactory INSTANCE = new EmptyFactory();

    static EmptyFactory getInstance() {
      return INSTANCE;
    }
  }
}
