/*
 * Builds DefaultGuidedVoucherProvider instances from a GuidedVoucherRepository provider; create()
 * stores the provider, and get() resolves it and constructs a new provider object each time.
 */
package voucher5;

import app.voucher.repository.GuidedVoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultGuidedVoucherProviderFactory implements Factory<DefaultGuidedVoucherProvider> {
  private final Provider<GuidedVoucherRepository> provider;

  public DefaultGuidedVoucherProviderFactory(Provider<GuidedVoucherRepository> provider) {
    this.provider = provider;
  }

  public static DefaultGuidedVoucherProviderFactory create(Provider<GuidedVoucherRepository> provider) {
    return new DefaultGuidedVoucherProviderFactory(provider);
  }

  public static DefaultGuidedVoucherProvider newInstance(GuidedVoucherRepository guidedVoucherRepository) {
    return new DefaultGuidedVoucherProvider(guidedVoucherRepository);
  }

  @Override
  public DefaultGuidedVoucherProvider get() {
    // The repository is fetched at call time rather than at factory construction, so the factory
    // can exist before the repository is supplied.
    return newInstance(provider.get());
  }
}
