package voucher5;

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import y63.a_2;
import z53.e_2;

/**
 * Builds an IsSameVoucherOnCheckout from three dependencies. All three are fetched anew on every
 * get() call, so no instance is shared between calls.
 */
public final class IsSameVoucherOnCheckoutFactory implements e_2<IsSameVoucherOnCheckout> {
  private final a_2<GetCurrentVoucherSelectedUseCase> firstProvider;

  private final a_2<GetPreApplyVoucher> secondProvider;

  private final a_2<GetVouchersUseCase> thirdProvider;

  public IsSameVoucherOnCheckoutFactory(
      a_2<GetCurrentVoucherSelectedUseCase> firstProvider,
      a_2<GetPreApplyVoucher> secondProvider, a_2<GetVouchersUseCase> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static IsSameVoucherOnCheckoutFactory create(
      a_2<GetCurrentVoucherSelectedUseCase> firstProvider,
      a_2<GetPreApplyVoucher> secondProvider, a_2<GetVouchersUseCase> thirdProvider) {
    return new IsSameVoucherOnCheckoutFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameter order must match the constructor: the current-selection use case, then
   * GetPreApplyVoucher, then GetVouchersUseCase. Reordering the parameters here breaks the
   * constructor call.
   */
  public static IsSameVoucherOnCheckout newInstance(
      GetCurrentVoucherSelectedUseCase getCurrentVoucherSelected,
      GetPreApplyVoucher getPreApplyVoucher, GetVouchersUseCase getVouchers) {
    return new IsSameVoucherOnCheckout(getCurrentVoucherSelected, getPreApplyVoucher, getVouchers);
  }

  @Override
  public IsSameVoucherOnCheckout get() {
    // The three dependencies are fetched in argument order, left to right.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
