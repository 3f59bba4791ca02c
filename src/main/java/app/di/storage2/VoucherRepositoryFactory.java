package app.di.storage2;

import app.di.monitoring.ErrorReporter;

import app.voucher.mapper.VoucherBenefitsMapper;

import br.com.miretec.voucher.data.datasource.service.BenefitsApi;

import y63.a_2;

import z53.e_2;

/**
 * Builds a VoucherServiceDataSource; field names are misleading: "client" is the benefits mapper,
 * "mapper" is the error reporter.
 */
public final class VoucherRepositoryFactory implements e_2<VoucherServiceDataSource> {
  private final a_2<VoucherBenefitsMapper> clientProvider;

  private final a_2<BenefitsApi> apiProvider;

  private final a_2<ErrorReporter> mapperProvider;

  public VoucherRepositoryFactory(a_2<VoucherBenefitsMapper> clientProvider,
      a_2<BenefitsApi> apiProvider, a_2<ErrorReporter> mapperProvider) {
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VoucherRepositoryFactory create(a_2<VoucherBenefitsMapper> clientProvider,
      a_2<BenefitsApi> apiProvider, a_2<ErrorReporter> mapperProvider) {
    return new VoucherRepositoryFactory(clientProvider, apiProvider, mapperProvider);
  }

  /**
   * Argument order matches the data source constructor: benefits mapper, API, error reporter.
   */
  public static VoucherServiceDataSource newInstance(VoucherBenefitsMapper client,
      BenefitsApi api, ErrorReporter mapper) {
    return new VoucherServiceDataSource(client, api, mapper);
  }

  /**
   * All three providers are resolved per call, in declaration order, before construction.
   */
  @Override
  public VoucherServiceDataSource get() {
    return newInstance(clientProvider.get(), apiProvider.get(), mapperProvider.get());
  }
}
