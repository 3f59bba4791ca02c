/*
 * Dagger factory for a DefaultDeliveryMethodResolver, which needs no dependencies; one shared
 * factory instance lives in a nested holder class.
 */
package app.deliverymethod;

import dagger.internal.Factory;

public final class PermissionOnboardingFactory implements Factory<DefaultDeliveryMethodResolver> {
  @Override
  public DefaultDeliveryMethodResolver get() {
    // Returns a new resolver on every call.
    return newInstance();
  }

  public static PermissionOnboardingFactory instance() {
    return PermissionOnboardingFactoryHolder.instance();
  }

  public static DefaultDeliveryMethodResolver newInstance() {
    return new DefaultDeliveryMethodResolver();
  }

  /**
   * Holder idiom: the JVM creates the instance only when instance() first touches this class, and
   * class initialization runs once.
   */
  private static final class PermissionOnboardingFactoryHolder {
    private static final PermissionOnboardingFactory instance = new PermissionOnboardingFactory();

    static PermissionOnboardingFactory instance() {
      return instance;
    }
  }
}
