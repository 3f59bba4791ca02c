package voucher5;

import app.di.storage2.VoucherListStore;
import y63.a_2;
import z53.e_2;

/**
 * Creates a VoucherCacheClearer around the VoucherListStore that the held object returns on each
 * call.
 */
public final class VoucherCacheClearerFactory implements e_2<VoucherCacheClearer> {
  private final a_2<VoucherListStore> provider;

  public VoucherCacheClearerFactory(a_2<VoucherListStore> provider) {
    this.provider = provider;
  }

  public static VoucherCacheClearerFactory create(a_2<VoucherListStore> provider) {
    return new VoucherCacheClearerFactory(provider);
  }

  /**
   * Static path that bypasses the held object entirely.
   */
  public static VoucherCacheClearer newInstance(VoucherListStore voucherListStore) {
    return new VoucherCacheClearer(voucherListStore);
  }

  @Override
  public VoucherCacheClearer get() {
    // Each get() builds a new clearer. No instance is reused.
    return newInstance(provider.get());
  }
}
