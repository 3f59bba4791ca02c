package voucher5;

import app.voucher.repository.GuidedVoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new DefaultGuidedVoucherProvider from the guided voucher repository each time get() is
 * called.
 */
public final class DefaultGuidedVoucherProviderFactory implements e_2<DefaultGuidedVoucherProvider> {
  private final a_2<GuidedVoucherRepository> provider;

  public DefaultGuidedVoucherProviderFactory(a_2<GuidedVoucherRepository> provider) {
    this.provider = provider;
  }

  public static DefaultGuidedVoucherProviderFactory create(a_2<GuidedVoucherRepository> provider) {
    return new DefaultGuidedVoucherProviderFactory(provider);
  }

  /**
   * Static construction path for callers that already hold a repository.
   */
  public static DefaultGuidedVoucherProvider newInstance(GuidedVoucherRepository guidedVoucherRepository) {
    return new DefaultGuidedVoucherProvider(guidedVoucherRepository);
  }

  @Override
  public DefaultGuidedVoucherProvider get() {
    // Nothing is stored between calls, so each call returns a fresh instance.
    return newInstance(provider.get());
  }
}
