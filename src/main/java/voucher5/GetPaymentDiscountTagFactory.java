package voucher5;

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase;
import app.service.di.VoucherConfig;
import mappers.SectionMapper;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetPaymentDiscountTag from config, the current-selection use case and a SectionMapper.
 * Each one is fetched anew on every get() call.
 */
public final class GetPaymentDiscountTagFactory implements e_2<GetPaymentDiscountTag> {
  private final a_2<VoucherConfig> firstProvider;

  private final a_2<GetCurrentVoucherSelectedUseCase> secondProvider;

  private final a_2<SectionMapper> thirdProvider;

  public GetPaymentDiscountTagFactory(a_2<VoucherConfig> firstProvider,
      a_2<GetCurrentVoucherSelectedUseCase> secondProvider,
      a_2<SectionMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static GetPaymentDiscountTagFactory create(a_2<VoucherConfig> firstProvider,
      a_2<GetCurrentVoucherSelectedUseCase> secondProvider,
      a_2<SectionMapper> thirdProvider) {
    return new GetPaymentDiscountTagFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameter order must match the constructor: config first, then the selection use case,
   * then the mapper. The differing types make a mismatch fail to compile.
   */
  public static GetPaymentDiscountTag newInstance(VoucherConfig voucherConfigService,
      GetCurrentVoucherSelectedUseCase getCurrentVoucherSelected, SectionMapper sectionMapper) {
    return new GetPaymentDiscountTag(voucherConfigService, getCurrentVoucherSelected, sectionMapper);
  }

  @Override
  public GetPaymentDiscountTag get() {
    // The dependencies are fetched in argument order, left to right.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
