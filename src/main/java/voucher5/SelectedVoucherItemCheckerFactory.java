/*
 * Creates SelectedVoucherItemChecker objects from three dependencies: a MerchantVoucherFinder, the
 * current-selected-voucher use case and voucher config. The factory holds them as providers,
 * resolves them in that order inside get(), and constructs a new checker each time; create() is a
 * static way to build the factory.
 */
package voucher5;

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import app.service.di.VoucherConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectedVoucherItemCheckerFactory implements Factory<SelectedVoucherItemChecker> {
  private final Provider<MerchantVoucherFinder> firstProvider;

  private final Provider<GetCurrentVoucherSelectedUseCase> secondProvider;

  private final Provider<VoucherConfig> thirdProvider;

  public SelectedVoucherItemCheckerFactory(Provider<MerchantVoucherFinder> firstProvider,
      Provider<GetCurrentVoucherSelectedUseCase> secondProvider,
      Provider<VoucherConfig> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SelectedVoucherItemCheckerFactory create(
      Provider<MerchantVoucherFinder> firstProvider,
      Provider<GetCurrentVoucherSelectedUseCase> secondProvider,
      Provider<VoucherConfig> thirdProvider) {
    return new SelectedVoucherItemCheckerFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Argument order follows the checker constructor: finder, selected-voucher use case, config; all
   * three types differ, so a swap will not compile.
   */
  public static SelectedVoucherItemChecker newInstance(
      MerchantVoucherFinder merchantVoucherFinder,
      GetCurrentVoucherSelectedUseCase getCurrentVoucherSelected,
      VoucherConfig voucherConfigService) {
    return new SelectedVoucherItemChecker(merchantVoucherFinder, getCurrentVoucherSelected, voucherConfigService);
  }

  @Override
  public SelectedVoucherItemChecker get() {
    // An exception from the finder provider prevents the other two from being asked.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
