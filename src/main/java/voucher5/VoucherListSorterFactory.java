/*
 * Builds VoucherListSorter objects from a VoucherConfig provider, resolving the config on every
 * get() and passing it to newInstance.
 */
package voucher5;

import app.service.di.VoucherConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherListSorterFactory implements Factory<VoucherListSorter> {
  private final Provider<VoucherConfig> provider;

  public VoucherListSorterFactory(Provider<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static VoucherListSorterFactory create(Provider<VoucherConfig> provider) {
    return new VoucherListSorterFactory(provider);
  }

  /**
   * Direct path taking a resolved config, so a sorter can be made without a provider.
   */
  public static VoucherListSorter newInstance(VoucherConfig voucherConfigService) {
    return new VoucherListSorter(voucherConfigService);
  }

  @Override
  public VoucherListSorter get() {
    return newInstance(provider.get());
  }
}
