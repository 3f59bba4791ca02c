/*
 * Dagger factory building GetPostReportsUseCase around the post report repository. get() pulls a
 * repository from the provider and constructs a new use case each time, while create wraps a
 * provider and newInstance takes a repository directly.
 */
package provider.ui;

import merchant.post.report.MerchantPostReportRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<GetPostReportsUseCase> {
  private final Provider<MerchantPostReportRepository> provider;

  public ServiceFactory(Provider<MerchantPostReportRepository> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider<MerchantPostReportRepository> provider) {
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
