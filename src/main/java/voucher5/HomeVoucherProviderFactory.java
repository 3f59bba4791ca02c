/*
 * Creates HomeVoucherProvider objects from a GetVouchersUseCase and voucher config, both supplied
 * through providers held as fields and resolved on each get() call.
 */
package voucher5;

import app.service.di.VoucherConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeVoucherProviderFactory implements Factory<HomeVoucherProvider> {
  private final Provider<GetVouchersUseCase> firstProvider;

  private final Provider<VoucherConfig> secondProvider;

  public HomeVoucherProviderFactory(Provider<GetVouchersUseCase> firstProvider,
      Provider<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static HomeVoucherProviderFactory create(Provider<GetVouchersUseCase> firstProvider,
      Provider<VoucherConfig> secondProvider) {
    return new HomeVoucherProviderFactory(firstProvider, secondProvider);
  }

  /**
   * The use case goes first and the config second, matching the HomeVoucherProvider constructor;
   * get() keeps that order when it resolves the providers.
   */
  public static HomeVoucherProvider newInstance(GetVouchersUseCase getVouchers,
      VoucherConfig voucherConfigService) {
    return new HomeVoucherProvider(getVouchers, voucherConfigService);
  }

  @Override
  public HomeVoucherProvider get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
