package voucher5;

import app.voucher.repository.GuidedVoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a GuidedVoucherUpdater around the guided voucher repository, building a new one on each
 * get() call.
 */
public final class GuidedVoucherUpdaterFactory implements e_2<GuidedVoucherUpdater> {
  private final a_2<GuidedVoucherRepository> provider;

  public GuidedVoucherUpdaterFactory(a_2<GuidedVoucherRepository> provider) {
    this.provider = provider;
  }

  public static GuidedVoucherUpdaterFactory create(a_2<GuidedVoucherRepository> provider) {
    return new GuidedVoucherUpdaterFactory(provider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static GuidedVoucherUpdater newInstance(GuidedVoucherRepository guidedVoucherRepository) {
    return new GuidedVoucherUpdater(guidedVoucherRepository);
  }

  @Override
  public GuidedVoucherUpdater get() {
    // The repository is fetched again on every call.
    return newInstance(provider.get());
  }
}
