/*
 * Creates GetPaymentDiscountTag use cases from three providers: voucher config, the
 * current-selected-voucher use case and a section mapper. create() only records the providers;
 * get() resolves all three, config first and mapper last, and builds a new use case from them.
 */
package voucher5;

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import app.service.di.VoucherConfig;
import mappers.SectionMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetPaymentDiscountTagFactory implements Factory<GetPaymentDiscountTag> {
  private final Provider<VoucherConfig> firstProvider;

  private final Provider<GetCurrentVoucherSelectedUseCase> secondProvider;

  private final Provider<SectionMapper> thirdProvider;

  public GetPaymentDiscountTagFactory(Provider<VoucherConfig> firstProvider,
      Provider<GetCurrentVoucherSelectedUseCase> secondProvider,
      Provider<SectionMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static GetPaymentDiscountTagFactory create(Provider<VoucherConfig> firstProvider,
      Provider<GetCurrentVoucherSelectedUseCase> secondProvider,
      Provider<SectionMapper> thirdProvider) {
    return new GetPaymentDiscountTagFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Constructs the use case directly from resolved values; positions match the constructor, and
   * each parameter has a distinct type, so the compiler rejects a reordering.
   */
  public static GetPaymentDiscountTag newInstance(VoucherConfig voucherConfigService,
      GetCurrentVoucherSelectedUseCase getCurrentVoucherSelected, SectionMapper sectionMapper) {
    return new GetPaymentDiscountTag(voucherConfigService, getCurrentVoucherSelected, sectionMapper);
  }

  @Override
  public GetPaymentDiscountTag get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
