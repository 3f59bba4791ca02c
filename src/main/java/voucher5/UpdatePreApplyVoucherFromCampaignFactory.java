package voucher5;

import y63.a_2;
import z53.e_2;

/**
 * Builds an UpdatePreApplyVoucherFromCampaignData from the pre-apply provider and the setter. It takes
 * the same dependency types as UpdatePreApplyVoucherMerchantAppliedFactory, and both are fetched
 * again on every call.
 */
public final class UpdatePreApplyVoucherFromCampaignFactory implements e_2<UpdatePreApplyVoucherFromCampaignData> {
  private final a_2<PreApplyVoucherProvider> firstProvider;

  private final a_2<SetPreApplyVoucher> secondProvider;

  public UpdatePreApplyVoucherFromCampaignFactory(a_2<PreApplyVoucherProvider> firstProvider,
      a_2<SetPreApplyVoucher> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UpdatePreApplyVoucherFromCampaignFactory create(a_2<PreApplyVoucherProvider> firstProvider,
      a_2<SetPreApplyVoucher> secondProvider) {
    return new UpdatePreApplyVoucherFromCampaignFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: provider first, setter second.
   */
  public static UpdatePreApplyVoucherFromCampaignData newInstance(
      PreApplyVoucherProvider preApplyVoucherProvider,
      SetPreApplyVoucher setPreApplyVoucher) {
    return new UpdatePreApplyVoucherFromCampaignData(preApplyVoucherProvider, setPreApplyVoucher);
  }

  @Override
  public UpdatePreApplyVoucherFromCampaignData get() {
    // The provider is fetched before the setter, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
