/*
 * Builds GetVouchers from five dependencies: the voucher repository, a session repository, a
 * status resolver, a list orderer and a synchronizer. Each is held as a provider and resolved only
 * inside get(), in field order, then passed by position to newInstance. The constructor and
 * create() do the same job; create() is the static form that returns a new factory.
 */
package voucher5;

import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetVouchersFactory implements Factory<GetVouchers> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<SessionRepository2> secondProvider;

  private final Provider<VoucherStatusResolver> thirdProvider;

  private final Provider<VoucherListOrderer> fourthProvider;

  private final Provider<VoucherSynchronizer> fifthProvider;

  public GetVouchersFactory(
      Provider<VoucherRepository> firstProvider,
      Provider<SessionRepository2> secondProvider,
      Provider<VoucherStatusResolver> thirdProvider,
      Provider<VoucherListOrderer> fourthProvider, Provider<VoucherSynchronizer> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static GetVouchersFactory create(
      Provider<VoucherRepository> firstProvider,
      Provider<SessionRepository2> secondProvider,
      Provider<VoucherStatusResolver> thirdProvider,
      Provider<VoucherListOrderer> fourthProvider, Provider<VoucherSynchronizer> fifthProvider) {
    return new GetVouchersFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Positions must line up with the GetVouchers constructor; all five types differ, so a
   * misordering is a compile error rather than a silent mix-up.
   */
  public static GetVouchers newInstance(VoucherRepository voucherRepository,
      SessionRepository2 sessionRepository, VoucherStatusResolver voucherStatusResolver,
      VoucherListOrderer voucherListOrderer, VoucherSynchronizer voucherFilter) {
    return new GetVouchers(voucherRepository, sessionRepository, voucherStatusResolver, voucherListOrderer, voucherFilter);
  }

  @Override
  public GetVouchers get() {
    // If any provider throws, the providers to its right are not asked and nothing is constructed.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
