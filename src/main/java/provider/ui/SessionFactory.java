/*
 * Dagger factory for SubmitPostReportUseCase. Each get() fetches the repository from its provider
 * and passes it to a freshly constructed use case, and newInstance skips the provider when a
 * repository is already at hand.
 */
package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<SubmitPostReportUseCase> {
  private final Provider<MerchantPostReportRepository> provider;

  public SessionFactory(Provider<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<MerchantPostReportRepository> provider) {
    return new SessionFactory(provider);
  }

  public static SubmitPostReportUseCase newInstance(MerchantPostReportRepository provider) {
    return new SubmitPostReportUseCase(provider);
  }

  @Override
  public SubmitPostReportUseCase get() {
    return newInstance(provider.get());
  }
}
