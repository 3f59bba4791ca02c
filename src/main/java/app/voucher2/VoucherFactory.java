package app.voucher2;

import app.feature.ep2.GetVoucherFromCode;
import app.feature.ep2.VoucherMapper;
import y63.a_2;
import z53.e_2;

/**
 * repositoryProvider supplies GetVoucherFromCode and useCaseProvider supplies VoucherMapper. The
 * order is the same as in the VoucherDetailViewModel constructor.
 */
public final class VoucherFactory implements e_2<VoucherDetailViewModel> {
  private final a_2<GetVoucherFromCode> repositoryProvider;

  private final a_2<VoucherMapper> useCaseProvider;

  public VoucherFactory(a_2<GetVoucherFromCode> repositoryProvider,
      a_2<VoucherMapper> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static VoucherFactory create(a_2<GetVoucherFromCode> repositoryProvider,
      a_2<VoucherMapper> useCaseProvider) {
    return new VoucherFactory(repositoryProvider, useCaseProvider);
  }

  public static VoucherDetailViewModel newInstance(GetVoucherFromCode getVoucherFromCode,
      VoucherMapper getVoucherUseCase) {
    return new VoucherDetailViewModel(getVoucherFromCode, getVoucherUseCase);
  }

  @Override
  public VoucherDetailViewModel get() {
    // Each call returns a new view model.
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }
}
