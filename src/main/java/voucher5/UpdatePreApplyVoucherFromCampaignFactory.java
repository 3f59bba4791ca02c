/*
 * Creates UpdatePreApplyVoucherFromCampaignData objects; the constructor and create() keep two
 * providers, and get() resolves them and delegates to newInstance, which calls the data class
 * constructor.
 */
package voucher5;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an UpdatePreApplyVoucherFromCampaignData from the pre-apply provider and the setter. It takes
 * the same dependency types as UpdatePreApplyVoucherMerchantAppliedFactory, and both are fetched
 * again on every call.
 */
public final class UpdatePreApplyVoucherFromCampaignFactory implements Factory<UpdatePreApplyVoucherFromCampaignData> {
  private final Provider<PreApplyVoucherProvider> firstProvider;

  private final Provider<SetPreApplyVoucher> secondProvider;

  public UpdatePreApplyVoucherFromCampaignFactory(Provider<PreApplyVoucherProvider> firstProvider,
      Provider<SetPreApplyVoucher> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UpdatePreApplyVoucherFromCampaignFactory create(Provider<PreApplyVoucherProvider> firstProvider,
      Provider<SetPreApplyVoucher> secondProvider) {
    return new UpdatePreApplyVoucherFromCampaignFactory(firstProvider, secondProvider);
  }

  /**
   * The pre-apply provider comes first and the setter second; callers that already hold resolved
   * objects can use this and skip the providers.
   */
  public static UpdatePreApplyVoucherFromCampaignData newInstance(
      PreApplyVoucherProvider preApplyVoucherProvider,
      SetPreApplyVoucher setPreApplyVoucher) {
    return new UpdatePreApplyVoucherFromCampaignData(preApplyVoucherProvider, setPreApplyVoucher);
  }

  @Override
  public UpdatePreApplyVoucherFromCampaignData get() {
    // The pre-apply provider is resolved before the setter; an exception from it stops the setter
    // from being asked.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
