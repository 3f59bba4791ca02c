/*
 * Builds IsSameVoucherOnCheckout from three lookups: the current-selected-voucher use case,
 * GetPreApplyVoucher and GetVouchersUseCase. The factory keeps only providers; get() resolves all
 * three left to right and constructs a new checker, so nothing is fetched until a checker is
 * requested.
 */
package voucher5;

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class IsSameVoucherOnCheckoutFactory implements Factory<IsSameVoucherOnCheckout> {
  private final Provider<GetCurrentVoucherSelectedUseCase> firstProvider;

  private final Provider<GetPreApplyVoucher> secondProvider;

  private final Provider<GetVouchersUseCase> thirdProvider;

  public IsSameVoucherOnCheckoutFactory(
      Provider<GetCurrentVoucherSelectedUseCase> firstProvider,
      Provider<GetPreApplyVoucher> secondProvider, Provider<GetVouchersUseCase> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static IsSameVoucherOnCheckoutFactory create(
      Provider<GetCurrentVoucherSelectedUseCase> firstProvider,
      Provider<GetPreApplyVoucher> secondProvider, Provider<GetVouchersUseCase> thirdProvider) {
    return new IsSameVoucherOnCheckoutFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments follow constructor order: the selected-voucher use case, the pre-apply lookup, then
   * the voucher list use case.
   */
  public static IsSameVoucherOnCheckout newInstance(
      GetCurrentVoucherSelectedUseCase getCurrentVoucherSelected,
      GetPreApplyVoucher getPreApplyVoucher, GetVouchersUseCase getVouchers) {
    return new IsSameVoucherOnCheckout(getCurrentVoucherSelected, getPreApplyVoucher, getVouchers);
  }

  @Override
  public IsSameVoucherOnCheckout get() {
    // An exception from an earlier provider stops the later ones from being asked.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
