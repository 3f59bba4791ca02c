/*
 * Builds UpdatePreApplyVoucherMerchantApplied from a PreApplyVoucherProvider and a
 * SetPreApplyVoucher, held as providers and resolved on each get() call, so every call returns a
 * new object. It takes the same dependency types as UpdatePreApplyVoucherFromCampaignFactory.
 */
package voucher5;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpdatePreApplyVoucherMerchantAppliedFactory implements Factory<UpdatePreApplyVoucherMerchantApplied> {
  private final Provider<PreApplyVoucherProvider> firstProvider;

  private final Provider<SetPreApplyVoucher> secondProvider;

  public UpdatePreApplyVoucherMerchantAppliedFactory(Provider<PreApplyVoucherProvider> firstProvider,
      Provider<SetPreApplyVoucher> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UpdatePreApplyVoucherMerchantAppliedFactory create(Provider<PreApplyVoucherProvider> firstProvider,
      Provider<SetPreApplyVoucher> secondProvider) {
    return new UpdatePreApplyVoucherMerchantAppliedFactory(firstProvider, secondProvider);
  }

  /**
   * Order: the pre-apply provider, then the setter, matching the constructor.
   */
  public static UpdatePreApplyVoucherMerchantApplied newInstance(
      PreApplyVoucherProvider preApplyVoucherProvider, SetPreApplyVoucher setPreApplyVoucher) {
    return new UpdatePreApplyVoucherMerchantApplied(preApplyVoucherProvider, setPreApplyVoucher);
  }

  @Override
  public UpdatePreApplyVoucherMerchantApplied get() {
    // Both providers are queried again here; the factory never caches their results.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
