/*
 * Dagger factory that creates a new ShouldBlockPostReportUseCase on each get(), giving it the
 * repository currently returned by its provider. create and newInstance expose the same steps for
 * generated code holding either the provider or a repository.
 */
package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReportFactory implements Factory<ShouldBlockPostReportUseCase> {
  private final Provider<MerchantPostReportRepository> provider;

  public ReportFactory(Provider<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static ReportFactory create(Provider<MerchantPostReportRepository> provider) {
    return new ReportFactory(provider);
  }

  public static ShouldBlockPostReportUseCase newInstance(MerchantPostReportRepository provider) {
    return new ShouldBlockPostReportUseCase(provider);
  }

  @Override
  public ShouldBlockPostReportUseCase get() {
    return newInstance(provider.get());
  }
}
