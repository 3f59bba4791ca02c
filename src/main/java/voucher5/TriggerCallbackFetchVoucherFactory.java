package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Builds a TriggerCallbackFetchVoucher from session, config, repository and Money. All four are
 * fetched again on every get() call, so each result is a separate instance.
 */
public final class TriggerCallbackFetchVoucherFactory implements e_2<TriggerCallbackFetchVoucher> {
  private final a_2<SessionRepository2> firstProvider;

  private final a_2<VoucherConfig> secondProvider;

  private final a_2<VoucherRepository> thirdProvider;

  private final a_2<VoucherResultListener> fourthProvider;

  public TriggerCallbackFetchVoucherFactory(a_2<SessionRepository2> firstProvider,
      a_2<VoucherConfig> secondProvider, a_2<VoucherRepository> thirdProvider,
      a_2<VoucherResultListener> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static TriggerCallbackFetchVoucherFactory create(a_2<SessionRepository2> firstProvider,
      a_2<VoucherConfig> secondProvider, a_2<VoucherRepository> thirdProvider,
      a_2<VoucherResultListener> fourthProvider) {
    return new TriggerCallbackFetchVoucherFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The parameter order must match the constructor: session, config, repository, money. Keep it
   * aligned with the order of the fields and with get().
   */
  public static TriggerCallbackFetchVoucher newInstance(SessionRepository2 sessionRepository,
      VoucherConfig voucherConfigService, VoucherRepository voucherRepository, VoucherResultListener money) {
    return new TriggerCallbackFetchVoucher(sessionRepository, voucherConfigService, voucherRepository, money);
  }

  @Override
  public TriggerCallbackFetchVoucher get() {
    // The four dependencies are fetched left to right in argument order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
