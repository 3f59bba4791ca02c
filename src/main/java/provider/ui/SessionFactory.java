package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import inject.Provider2;

import factory.Factory;

/**
 * Each get() builds a new SubmitPostReportUseCase around the repository the provider returns at
 * call time. create and the constructor are equivalent.
 */
public final class SessionFactory implements Factory<SubmitPostReportUseCase> {
  private final Provider2<MerchantPostReportRepository> provider;

  public SessionFactory(Provider2<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider2<MerchantPostReportRepository> provider) {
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
