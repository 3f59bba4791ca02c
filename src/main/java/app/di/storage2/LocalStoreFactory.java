/*
 * Supplies new MerchantVoucherCache objects with no dependencies. getInstance() returns one
 * factory held in a holder class initialized on first access. get() constructs a fresh cache each
 * time.
 */
package app.di.storage2;

import dagger.internal.Factory;

public final class LocalStoreFactory implements Factory<MerchantVoucherCache> {
  public static LocalStoreFactory getInstance() {
    return LocalStoreHolder.getInstance();
  }

  public static MerchantVoucherCache createInstance() {
    return new MerchantVoucherCache();
  }

  @Override
  public MerchantVoucherCache get() {
    return createInstance();
  }

  private static final class LocalStoreHolder {
    private static final LocalStoreFactory instance = new LocalStoreFactory();

    static LocalStoreFactory getInstance() {
      return instance;
    }
  }
}
