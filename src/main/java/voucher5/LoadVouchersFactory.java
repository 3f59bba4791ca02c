package voucher5;

import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Builds a LoadVouchers from five dependencies, fetched anew on every get() call. This mirrors
 * GetVouchersFactory exactly, so a change to the LoadVouchers constructor needs matching changes
 * in the fields, the constructor, create and newInstance here.
 */
public final class LoadVouchersFactory implements e_2<LoadVouchers> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<SessionRepository2> secondProvider;

  private final a_2<VoucherStatusResolver> thirdProvider;

  private final a_2<VoucherListOrderer> fourthProvider;

  private final a_2<VoucherSynchronizer> fifthProvider;

  public LoadVouchersFactory(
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

  public static LoadVouchersFactory create(
      a_2<VoucherRepository> firstProvider,
      a_2<SessionRepository2> secondProvider,
      a_2<VoucherStatusResolver> thirdProvider,
      a_2<VoucherListOrderer> fourthProvider, a_2<VoucherSynchronizer> fifthProvider) {
    return new LoadVouchersFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The parameter order must follow the LoadVouchers constructor: repository, session, status
   * resolver, orderer, filter.
   */
  public static LoadVouchers newInstance(VoucherRepository voucherRepository,
      SessionRepository2 sessionRepository, VoucherStatusResolver voucherStatusResolver,
      VoucherListOrderer voucherListOrderer, VoucherSynchronizer voucherFilter) {
    return new LoadVouchers(voucherRepository, sessionRepository, voucherStatusResolver, voucherListOrderer, voucherFilter);
  }

  @Override
  public LoadVouchers get() {
    // All five dependencies are fetched on each call, left to right. Nothing is cached.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
