/*
 * Supplies GuidedVoucherUpdater instances wrapping a GuidedVoucherRepository; get() resolves the
 * repository and builds a new updater on every call, while create() and the constructor just keep
 * the provider.
 */
package voucher5;

import app.voucher.repository.GuidedVoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GuidedVoucherUpdaterFactory implements Factory<GuidedVoucherUpdater> {
  private final Provider<GuidedVoucherRepository> provider;

  public GuidedVoucherUpdaterFactory(Provider<GuidedVoucherRepository> provider) {
    this.provider = provider;
  }

  public static GuidedVoucherUpdaterFactory create(Provider<GuidedVoucherRepository> provider) {
    return new GuidedVoucherUpdaterFactory(provider);
  }

  /**
   * Direct construction path for a caller that already has the repository.
   */
  public static GuidedVoucherUpdater newInstance(GuidedVoucherRepository guidedVoucherRepository) {
    return new GuidedVoucherUpdater(guidedVoucherRepository);
  }

  @Override
  public GuidedVoucherUpdater get() {
    return newInstance(provider.get());
  }
}
