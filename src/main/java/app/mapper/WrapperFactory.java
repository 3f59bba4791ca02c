package app.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; the instance is shared and every get() makes a new fee mapper.
 */
public final class WrapperFactory implements Factory<DeliveryFeeMapper> {
  public static WrapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DeliveryFeeMapper newInstance() {
    return new DeliveryFeeMapper();
  }

  @Override
  public DeliveryFeeMapper get() {
    return newInstance();
  }

  /**
   * The holder defers creating the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final WrapperFactory INSTANCE = new WrapperFactory();

    static WrapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
