package voucher5;

import y63.a_2;
import z53.e_2;

/**
 * Builds an UpdatePreApplyVoucherMerchantApplied from the pre-apply provider and the setter. It
 * takes the same dependency types as UpdatePreApplyVoucherFromCampaignFactory, and both are
 * fetched again on every call.
 */
public final class UpdatePreApplyVoucherMerchantAppliedFactory implements e_2<UpdatePreApplyVoucherMerchantApplied> {
  private final a_2<PreApplyVoucherProvider> firstProvider;

  private final a_2<SetPreApplyVoucher> secondProvider;

  public UpdatePreApplyVoucherMerchantAppliedFactory(a_2<PreApplyVoucherProvider> firstProvider,
      a_2<SetPreApplyVoucher> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UpdatePreApplyVoucherMerchantAppliedFactory create(a_2<PreApplyVoucherProvider> firstProvider,
      a_2<SetPreApplyVoucher> secondProvider) {
    return new UpdatePreApplyVoucherMerchantAppliedFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: provider first, setter second.
   */
  public static UpdatePreApplyVoucherMerchantApplied newInstance(
      PreApplyVoucherProvider preApplyVoucherProvider, SetPreApplyVoucher setPreApplyVoucher) {
    return new UpdatePreApplyVoucherMerchantApplied(preApplyVoucherProvider, setPreApplyVoucher);
  }

  @Override
  public UpdatePreApplyVoucherMerchantApplied get() {
    // The provider is fetched before the setter, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
