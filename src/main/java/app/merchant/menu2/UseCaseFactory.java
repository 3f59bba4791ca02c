/*
 * Assembles a MerchantDefaultRepository from seven collaborators: a local merchant source, a
 * MerchantRepository, an error reporter, a merchant mapper, a delivery-method response mapper, a
 * schedule filter and a previous-items mapper. create stores one provider per collaborator. Each
 * get reads all seven providers and passes the values to newInstance in constructor order. The
 * field names do not describe what each provider carries, so follow the generic types when
 * reordering or adding arguments.
 */
package app.merchant.menu2;

import app.catalog.mapper.DeliveryMethodResponseMapper;
import app.catalog.mapper.DeliveryMethodScheduleFilter;
import app.catalog.mapper.MerchantPreviousItemsMapper;
import app.di.monitoring.ErrorReporter;
import app.mapper.MerchantMapper;
import app.menu.mapper.MerchantRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import merchant.cache.MerchantLocalSource;

public final class UseCaseFactory implements Factory<MerchantDefaultRepository> {
  /**
   * Carries the MerchantLocalSource, which is the first constructor argument.
   */
  private final Provider<MerchantLocalSource> gatewayProvider;

  /**
   * Carries the MerchantRepository, which is passed second.
   */
  private final Provider<MerchantRepository> mapperProvider;

  /**
   * Carries the ErrorReporter, which is passed third.
   */
  private final Provider<ErrorReporter> dispatcherProvider;

  /**
   * Carries the MerchantMapper, which is passed fourth.
   */
  private final Provider<MerchantMapper> clockProvider;

  /**
   * Carries the DeliveryMethodResponseMapper, and rulesProvider below carries the
   * DeliveryMethodScheduleFilter.
   */
  private final Provider<DeliveryMethodResponseMapper> policyProvider;

  private final Provider<DeliveryMethodScheduleFilter> rulesProvider;

  /**
   * Carries the MerchantPreviousItemsMapper, which is the last constructor argument.
   */
  private final Provider<MerchantPreviousItemsMapper> registryProvider;

  public UseCaseFactory(Provider<MerchantLocalSource> gatewayProvider,
      Provider<MerchantRepository> mapperProvider,
      Provider<ErrorReporter> dispatcherProvider, Provider<MerchantMapper> clockProvider,
      Provider<DeliveryMethodResponseMapper> policyProvider,
      Provider<DeliveryMethodScheduleFilter> rulesProvider,
      Provider<MerchantPreviousItemsMapper> registryProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.policyProvider = policyProvider;
    this.rulesProvider = rulesProvider;
    this.registryProvider = registryProvider;
  }

  public static UseCaseFactory create(Provider<MerchantLocalSource> gatewayProvider,
      Provider<MerchantRepository> mapperProvider,
      Provider<ErrorReporter> dispatcherProvider, Provider<MerchantMapper> clockProvider,
      Provider<DeliveryMethodResponseMapper> policyProvider,
      Provider<DeliveryMethodScheduleFilter> rulesProvider,
      Provider<MerchantPreviousItemsMapper> registryProvider) {
    return new UseCaseFactory(gatewayProvider, mapperProvider, dispatcherProvider, clockProvider, policyProvider, rulesProvider, registryProvider);
  }

  public static MerchantDefaultRepository newInstance(MerchantLocalSource merchantLocalSource,
      MerchantRepository merchantRepository, ErrorReporter errorReporter,
      MerchantMapper merchantMapper,
      DeliveryMethodResponseMapper deliveryMethodResponseMapper,
      DeliveryMethodScheduleFilter deliveryMethodScheduleFilter,
      MerchantPreviousItemsMapper merchantPreviousItemsMapper) {
    // Each call constructs a new repository from exactly the values given.
    return new MerchantDefaultRepository(merchantLocalSource, merchantRepository, errorReporter, merchantMapper, deliveryMethodResponseMapper, deliveryMethodScheduleFilter, merchantPreviousItemsMapper);
  }

  @Override
  public MerchantDefaultRepository get() {
    // Providers are read left to right, once each per get. A provider that throws stops
    // construction for that call.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), dispatcherProvider.get(), clockProvider.get(), policyProvider.get(), rulesProvider.get(), registryProvider.get());
  }
}
