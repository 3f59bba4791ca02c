package voucher5;

import app.service.di.VoucherConfig;
import y63.a_2;
import z53.e_2;

/**
 * Creates a HomeVoucherProvider from the voucher use case and the config. Both are fetched again
 * on every get() call.
 */
public final class HomeVoucherProviderFactory implements e_2<HomeVoucherProvider> {
  private final a_2<GetVouchersUseCase> firstProvider;

  private final a_2<VoucherConfig> secondProvider;

  public HomeVoucherProviderFactory(a_2<GetVouchersUseCase> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static HomeVoucherProviderFactory create(a_2<GetVouchersUseCase> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    return new HomeVoucherProviderFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the HomeVoucherProvider constructor: use case first, config
   * second.
   */
  public static HomeVoucherProvider newInstance(GetVouchersUseCase getVouchers,
      VoucherConfig voucherConfigService) {
    return new HomeVoucherProvider(getVouchers, voucherConfigService);
  }

  @Override
  public HomeVoucherProvider get() {
    // Arguments are evaluated left to right, so the use case is fetched before the config.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
