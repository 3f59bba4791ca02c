/*
 * Creates VoucherEventsHandler objects around a VoucherEventsRouter provider; get() resolves the
 * router and constructs a new handler per call.
 */
package voucher5;

import app.profile.di3.VoucherEventsRouter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherEventsHandlerFactory implements Factory<VoucherEventsHandler> {
  private final Provider<VoucherEventsRouter> provider;

  public VoucherEventsHandlerFactory(Provider<VoucherEventsRouter> provider) {
    this.provider = provider;
  }

  public static VoucherEventsHandlerFactory create(Provider<VoucherEventsRouter> provider) {
    return new VoucherEventsHandlerFactory(provider);
  }

  /**
   * Builds the handler from a router the caller already has, without touching the provider.
   */
  public static VoucherEventsHandler newInstance(VoucherEventsRouter voucherEventsRouter) {
    return new VoucherEventsHandler(voucherEventsRouter);
  }

  @Override
  public VoucherEventsHandler get() {
    return newInstance(provider.get());
  }
}
