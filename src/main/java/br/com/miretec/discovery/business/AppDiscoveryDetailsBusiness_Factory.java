/*
 * Builds AppDiscoveryDetailsBusiness objects for Dagger from two providers, a discovery repository
 * and a filter repository. The constructor and create only store the providers, so nothing is
 * fetched from them until get runs.
 */
package br.com.miretec.discovery.business;

import br.com.miretec.search.business.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDiscoveryDetailsBusiness_Factory implements Factory<AppDiscoveryDetailsBusiness> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public AppDiscoveryDetailsBusiness_Factory(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  /**
   * Each call makes a new business object. The discovery repository provider is queried before the
   * filter repository provider, because Java evaluates arguments left to right.
   */
  @Override
  public AppDiscoveryDetailsBusiness get() {
    return new AppDiscoveryDetailsBusiness(discoveryRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static AppDiscoveryDetailsBusiness_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    return new AppDiscoveryDetailsBusiness_Factory(discoveryRepositoryProvider, filterRepositoryProvider);
  }
}
