/*
 * Supplies WaitingDeliveryModeMapper objects with no dependencies; getInstance returns one shared
 * factory held in a nested class, but each get still builds a fresh mapper.
 */
package app.delivery.status;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<WaitingDeliveryModeMapper> {
  @Override
  public WaitingDeliveryModeMapper get() {
    return newInstance();
  }

  public static ComponentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static WaitingDeliveryModeMapper newInstance() {
    return new WaitingDeliveryModeMapper();
  }

  private static final class InstanceHolder {
    private static final ComponentFactory INSTANCE = new ComponentFactory();
  }
}
