/*
 * Builds a VoucherServiceDataSource from a VoucherBenefitsMapper, a BenefitsApi and an
 * ErrorReporter. The constructor and create() only store the three providers. get() asks each
 * provider for a value, and newInstance passes them to the data source constructor in the order
 * mapper, API, error reporter, creating a new data source per call.
 */
package app.di.storage2;

import app.di.monitoring.ErrorReporter;

import app.voucher.mapper.VoucherBenefitsMapper;

import br.com.miretec.voucher.data.datasource.service.BenefitsApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VoucherRepositoryFactory implements Factory<VoucherServiceDataSource> {
  private final Provider<VoucherBenefitsMapper> clientProvider;

  private final Provider<BenefitsApi> apiProvider;

  private final Provider<ErrorReporter> mapperProvider;

  public VoucherRepositoryFactory(Provider<VoucherBenefitsMapper> clientProvider,
      Provider<BenefitsApi> apiProvider, Provider<ErrorReporter> mapperProvider) {
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VoucherRepositoryFactory create(Provider<VoucherBenefitsMapper> clientProvider,
      Provider<BenefitsApi> apiProvider, Provider<ErrorReporter> mapperProvider) {
    return new VoucherRepositoryFactory(clientProvider, apiProvider, mapperProvider);
  }

  public static VoucherServiceDataSource newInstance(VoucherBenefitsMapper client,
      BenefitsApi api, ErrorReporter mapper) {
    return new VoucherServiceDataSource(client, api, mapper);
  }

  @Override
  public VoucherServiceDataSource get() {
    // Arguments are evaluated left to right, so the mapper is resolved first. An exception from it
    // leaves the API and reporter providers untouched.
    return newInstance(clientProvider.get(), apiProvider.get(), mapperProvider.get());
  }
}
