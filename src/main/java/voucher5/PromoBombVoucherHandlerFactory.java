package voucher5;

import app.profile.di3.VoucherEventsRouter;
import y63.a_2;
import z53.e_2;

/**
 * Builds a PromoBombVoucherHandler from the events router and the guided-voucher port. Both are fetched
 * anew on every get() call.
 */
public final class PromoBombVoucherHandlerFactory implements e_2<PromoBombVoucherHandler> {
  private final a_2<VoucherEventsRouter> firstProvider;

  private final a_2<GuidedVoucherPort> secondProvider;

  public PromoBombVoucherHandlerFactory(a_2<VoucherEventsRouter> firstProvider,
      a_2<GuidedVoucherPort> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PromoBombVoucherHandlerFactory create(a_2<VoucherEventsRouter> firstProvider,
      a_2<GuidedVoucherPort> secondProvider) {
    return new PromoBombVoucherHandlerFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: router first, analytics event second.
   */
  public static PromoBombVoucherHandler newInstance(VoucherEventsRouter voucherEventsRouter,
      GuidedVoucherPort setGuidedVoucher) {
    return new PromoBombVoucherHandler(voucherEventsRouter, setGuidedVoucher);
  }

  @Override
  public PromoBombVoucherHandler get() {
    // The router is fetched before the event, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
