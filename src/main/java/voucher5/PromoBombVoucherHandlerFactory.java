/*
 * Wires a PromoBombVoucherHandler from a VoucherEventsRouter and a GuidedVoucherPort; create() and
 * the constructor store the two providers, and newInstance is the direct path for callers holding
 * resolved values.
 */
package voucher5;

import app.profile.di3.VoucherEventsRouter;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a PromoBombVoucherHandler from the events router and the guided-voucher port. Both are fetched
 * anew on every get() call.
 */
public final class PromoBombVoucherHandlerFactory implements Factory<PromoBombVoucherHandler> {
  private final Provider<VoucherEventsRouter> firstProvider;

  private final Provider<GuidedVoucherPort> secondProvider;

  public PromoBombVoucherHandlerFactory(Provider<VoucherEventsRouter> firstProvider,
      Provider<GuidedVoucherPort> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PromoBombVoucherHandlerFactory create(Provider<VoucherEventsRouter> firstProvider,
      Provider<GuidedVoucherPort> secondProvider) {
    return new PromoBombVoucherHandlerFactory(firstProvider, secondProvider);
  }

  /**
   * Router first, port second; the types differ, so swapped arguments fail to compile.
   */
  public static PromoBombVoucherHandler newInstance(VoucherEventsRouter voucherEventsRouter,
      GuidedVoucherPort setGuidedVoucher) {
    return new PromoBombVoucherHandler(voucherEventsRouter, setGuidedVoucher);
  }

  @Override
  public PromoBombVoucherHandler get() {
    // If the router provider throws, the port provider is never asked.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
