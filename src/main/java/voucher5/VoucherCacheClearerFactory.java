/*
 * Supplies VoucherCacheClearer objects wrapping a VoucherListStore; get() resolves the store
 * provider and builds a new clearer each time.
 */
package voucher5;

import app.di.storage2.VoucherListStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherCacheClearerFactory implements Factory<VoucherCacheClearer> {
  private final Provider<VoucherListStore> provider;

  public VoucherCacheClearerFactory(Provider<VoucherListStore> provider) {
    this.provider = provider;
  }

  public static VoucherCacheClearerFactory create(Provider<VoucherListStore> provider) {
    return new VoucherCacheClearerFactory(provider);
  }

  /**
   * Constructs a clearer directly around a store the caller already holds, without touching the
   * provider.
   */
  public static VoucherCacheClearer newInstance(VoucherListStore voucherListStore) {
    return new VoucherCacheClearer(voucherListStore);
  }

  @Override
  public VoucherCacheClearer get() {
    return newInstance(provider.get());
  }
}
