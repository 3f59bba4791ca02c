package app.voucher2;

import app.feature.ep2.GetVoucherFromCode;
import app.feature.ep2.VoucherMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * repositoryProvider supplies GetVoucherFromCode and useCaseProvider supplies VoucherMapper. The
 * order is the same as in the VoucherDetailViewModel constructor.
 */
public final class VoucherFactory implements Factory<VoucherDetailViewModel> {
  private final Provider<GetVoucherFromCode> repositoryProvider;

  private final Provider<VoucherMapper> useCaseProvider;

  public VoucherFactory(Provider<GetVoucherFromCode> repositoryProvider,
      Provider<VoucherMapper> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static VoucherFactory create(Provider<GetVoucherFromCode> repositoryProvider,
      Provider<VoucherMapper> useCaseProvider) {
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
