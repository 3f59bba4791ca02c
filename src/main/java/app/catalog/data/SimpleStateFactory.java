/*
 * Dagger factory for MerchantFlagCache, which needs no dependencies; get() and newInstance() build
 * a new cache each call.
 */
package app.catalog.data;

import dagger.internal.Factory;

public final class SimpleStateFactory implements Factory<MerchantFlagCache> {
  @Override
  public MerchantFlagCache get() {
    return newInstance();
  }

  public static SimpleStateFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MerchantFlagCache newInstance() {
    return new MerchantFlagCache();
  }

  /**
   * Lazy holder: the shared factory is created once, when getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final SimpleStateFactory INSTANCE = new SimpleStateFactory();

    static SimpleStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
