/*
 * Dagger factory for MerchantStatusCache, which needs no dependencies; get() and newInstance()
 * build a new cache each call.
 */
package app.catalog.data;

import dagger.internal.Factory;

public final class SimpleEntryFactory implements Factory<MerchantStatusCache> {
  @Override
  public MerchantStatusCache get() {
    return newInstance();
  }

  public static SimpleEntryFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MerchantStatusCache newInstance() {
    return new MerchantStatusCache();
  }

  /**
   * Lazy holder: the shared factory is created once, when getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final SimpleEntryFactory INSTANCE = new SimpleEntryFactory();

    static SimpleEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
