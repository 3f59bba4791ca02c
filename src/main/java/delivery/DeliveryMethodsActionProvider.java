/*
 * Dagger factory for DeliveryMethodsAction, which has no dependencies. get() and newInstance()
 * build a new action on every call, while create() always returns the one factory held in
 * InstanceHolder.
 */
package delivery;

import dagger.internal.Factory;

public final class DeliveryMethodsActionProvider
    implements Factory<DeliveryMethodsAction> {
  @Override
  public DeliveryMethodsAction get() {
    return newInstance();
  }

  public static DeliveryMethodsActionProvider create() {
    return InstanceHolder.instance();
  }

  public static DeliveryMethodsAction newInstance() {
    return new DeliveryMethodsAction();
  }

  private static final class InstanceHolder {
    private static final DeliveryMethodsActionProvider INSTANCE = new DeliveryMethodsActionProvider();

    static DeliveryMethodsActionProvider instance() {
      return INSTANCE;
    }
  }
}
