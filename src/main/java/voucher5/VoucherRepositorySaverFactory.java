/*
 * Supplies VoucherRepositorySaver objects around a VoucherRepository; create() and the constructor
 * keep the provider, and get() resolves it and calls newInstance, yielding a new saver each time.
 */
package voucher5;

import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherRepositorySaverFactory implements Factory<VoucherRepositorySaver> {
  private final Provider<VoucherRepository> provider;

  public VoucherRepositorySaverFactory(Provider<VoucherRepository> provider) {
    this.provider = provider;
  }

  public static VoucherRepositorySaverFactory create(Provider<VoucherRepository> provider) {
    return new VoucherRepositorySaverFactory(provider);
  }

  /**
   * Constructs a saver from a repository already in hand, without going through the provider.
   */
  public static VoucherRepositorySaver newInstance(VoucherRepository voucherRepository) {
    return new VoucherRepositorySaver(voucherRepository);
  }

  @Override
  public VoucherRepositorySaver get() {
    return newInstance(provider.get());
  }
}
