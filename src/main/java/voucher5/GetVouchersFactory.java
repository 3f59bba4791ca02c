package voucher5;

import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetVouchers from five dependencies, fetched anew on every get() call. It has the same
 * shape as LoadVouchersFactory, so a change to the GetVouchers constructor needs matching changes
 * in the fields, the constructor, create and newInstance here.
 */
public final class GetVouchersFactory implements e_2<GetVouchers> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<SessionRepository2> secondProvider;

  private final a_2<VoucherStatusResolver> thirdProvider;

  private final a_2<VoucherListOrderer> fourthProvider;

  private final a_2<VoucherSynchronizer> fifthProvider;

  public GetVouchersFactory(
      a_2<VoucherRepository> firstProvider,
      a_2<SessionRepository2> secondProvider,
      a_2<VoucherStatusResolver> thirdProvider,
      a_2<VoucherListOrderer> fourthProvider, a_2<VoucherSynchronizer> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static GetVouchersFactory create(
      a_2<VoucherRepository> firstProvider,
      a_2<SessionRepository2> secondProvider,
      a_2<VoucherStatusResolver> thirdProvider,
      a_2<VoucherListOrderer> fourthProvider, a_2<VoucherSynchronizer> fifthProvider) {
    return new GetVouchersFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The parameter order must follow the GetVouchers constructor: repository, session, status
   * resolver, orderer, filter.
   */
  public static GetVouchers newInstance(VoucherRepository voucherRepository,
      SessionRepository2 sessionRepository, VoucherStatusResolver voucherStatusResolver,
      VoucherListOrderer voucherListOrderer, VoucherSynchronizer voucherFilter) {
    return new GetVouchers(voucherRepository, sessionRepository, voucherStatusResolver, voucherListOrderer, voucherFilter);
  }

  @Override
  public GetVouchers get() {
    // All five dependencies are fetched on each call, left to right. Nothing is cached.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
