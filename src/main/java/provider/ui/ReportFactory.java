package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import inject.Provider2;

import factory.Factory;

/**
 * Each get() builds a new ShouldBlockPostReportUseCase around the repository the provider returns
 * at call time. create and the constructor are equivalent.
 */
public final class ReportFactory implements Factory<ShouldBlockPostReportUseCase> {
  private final Provider2<MerchantPostReportRepository> provider;

  public ReportFactory(Provider2<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static ReportFactory create(Provider2<MerchantPostReportRepository> provider) {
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
