package voucher5;

import app.service.di.VoucherConfig;
import y63.a_2;
import z53.e_2;

/**
 * Creates a VoucherListSorter around the config that the held object returns on each get() call.
 */
public final class VoucherListSorterFactory implements e_2<VoucherListSorter> {
  private final a_2<VoucherConfig> provider;

  public VoucherListSorterFactory(a_2<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static VoucherListSorterFactory create(a_2<VoucherConfig> provider) {
    return new VoucherListSorterFactory(provider);
  }

  /**
   * Static path for callers that already hold a config.
   */
  public static VoucherListSorter newInstance(VoucherConfig voucherConfigService) {
    return new VoucherListSorter(voucherConfigService);
  }

  @Override
  public VoucherListSorter get() {
    // Each call returns a new sorter. Nothing is cached.
    return newInstance(provider.get());
  }
}
