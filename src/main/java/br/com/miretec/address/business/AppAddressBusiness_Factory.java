/*
 * Builds AppAddressBusiness instances for Dagger from four providers: an address repository, a
 * configuration repository, address event use cases and an A/B testing service. The providers are
 * captured once at construction and are only queried when get() runs.
 */
package br.com.miretec.address.business;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAddressBusiness_Factory implements Factory<AppAddressBusiness> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider only shows up as a
   * failure inside get().
   */
  public AppAddressBusiness_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<ABTestingService> abTestingServiceProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
  }

  /**
   * Each call asks every provider again and builds a fresh AppAddressBusiness, so whether the
   * dependencies are shared between results depends on how those providers are scoped. The
   * argument order must match the AppAddressBusiness constructor.
   */
  @Override
  public AppAddressBusiness get() {
    return new AppAddressBusiness(
        addressRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        addressEventsUseCasesProvider.get(),
        abTestingServiceProvider.get());
  }

  /**
   * This static entry point only forwards to the constructor, and both take the providers in the
   * same order.
   */
  public static AppAddressBusiness_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<ABTestingService> abTestingServiceProvider) {
    return new AppAddressBusiness_Factory(
        addressRepositoryProvider,
        configurationRepositoryProvider,
        addressEventsUseCasesProvider,
        abTestingServiceProvider);
  }
}
