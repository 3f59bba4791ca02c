package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import inject.Provider2;

import factory.Factory;

/**
 * Each get() builds a new GetPostReportsUseCase around whatever repository the provider returns at
 * that moment. create and the constructor are equivalent.
 */
public final class ServiceFactory implements Factory<GetPostReportsUseCase> {
  private final Provider2<MerchantPostReportRepository> provider;

  public ServiceFactory(Provider2<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider2<MerchantPostReportRepository> provider) {
    return new ServiceFactory(provider);
  }

  public static GetPostReportsUseCase newInstance(MerchantPostReportRepository provider) {
    return new GetPostReportsUseCase(provider);
  }

  @Override
  public GetPostReportsUseCase get() {
    return newInstance(provider.get());
  }
}
