package voucher5;

import app.profile.di3.VoucherEventsRouter;
import y63.a_2;
import z53.e_2;

/**
 * Creates a VoucherEventsHandler around the router that the held object returns on each get()
 * call.
 */
public final class VoucherEventsHandlerFactory implements e_2<VoucherEventsHandler> {
  private final a_2<VoucherEventsRouter> provider;

  public VoucherEventsHandlerFactory(a_2<VoucherEventsRouter> provider) {
    this.provider = provider;
  }

  public static VoucherEventsHandlerFactory create(a_2<VoucherEventsRouter> provider) {
    return new VoucherEventsHandlerFactory(provider);
  }

  /**
   * Static path that skips the held object.
   */
  public static VoucherEventsHandler newInstance(VoucherEventsRouter voucherEventsRouter) {
    return new VoucherEventsHandler(voucherEventsRouter);
  }

  @Override
  public VoucherEventsHandler get() {
    // A new handler is built per call. Nothing is reused.
    return newInstance(provider.get());
  }
}
