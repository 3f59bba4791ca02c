/*
 * Gives out DeliveryMethodMapper objects, which take no dependencies, through a single factory
 * object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ProvidesModule implements Factory<DeliveryMethodMapper> {
  public static ProvidesModule create() {
    return InstanceHolder.getInstance();
  }

  public static DeliveryMethodMapper newInstance() {
    return new DeliveryMethodMapper();
  }

  @Override
  public DeliveryMethodMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Holder initialization runs once, on the first create(), so the same ProvidesModule is handed
     * back from then on.
     */
    private static final ProvidesModule INSTANCE = new ProvidesModule();

    static ProvidesModule getInstance() {
      return INSTANCE;
    }
  }
}
