package voucher5;

import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Wraps the VoucherRepository returned by the held object in a new VoucherRepositorySaver on every
 * get() call.
 */
public final class VoucherRepositorySaverFactory implements e_2<VoucherRepositorySaver> {
  private final a_2<VoucherRepository> provider;

  public VoucherRepositorySaverFactory(a_2<VoucherRepository> provider) {
    this.provider = provider;
  }

  public static VoucherRepositorySaverFactory create(a_2<VoucherRepository> provider) {
    return new VoucherRepositorySaverFactory(provider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static VoucherRepositorySaver newInstance(VoucherRepository voucherRepository) {
    return new VoucherRepositorySaver(voucherRepository);
  }

  @Override
  public VoucherRepositorySaver get() {
    // The repository is fetched anew on each call. Nothing is cached here.
    return newInstance(provider.get());
  }
}
