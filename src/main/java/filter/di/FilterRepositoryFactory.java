/*
 * Assembles a FilterServiceDataSource from a FilterApi, a FlavorConfig and a FilterRemoteConfig,
 * each taken from its own provider. provide does the construction, while get only resolves the
 * three providers and passes their values on.
 */
package filter.di;

import br.com.miretec.filter.repository.remote.FilterApi;

import config.flavor.FlavorConfig;

import app.filter.remote.FilterRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<FilterServiceDataSource> {
  /**
   * Supplies the FilterApi, the constructor's first argument.
   */
  private final Provider<FilterApi> api;

  /**
   * Supplies the FlavorConfig, the constructor's second argument.
   */
  private final Provider<FlavorConfig> source;

  /**
   * Supplies the FilterRemoteConfig, the constructor's third argument.
   */
  private final Provider<FilterRemoteConfig> store;

  public FilterRepositoryFactory(Provider<FilterApi> api, Provider<FlavorConfig> source, Provider<FilterRemoteConfig> store) {
    this.api = api;
    this.source = source;
    this.store = store;
  }

  public static FilterRepositoryFactory create(Provider<FilterApi> api, Provider<FlavorConfig> source,
      Provider<FilterRemoteConfig> store) {
    return new FilterRepositoryFactory(api, source, store);
  }

  public static FilterServiceDataSource provide(FilterApi filterApi, FlavorConfig flavorConfig,
      FilterRemoteConfig filterRemoteConfig) {
    return new FilterServiceDataSource(filterApi, flavorConfig, filterRemoteConfig);
  }

  @Override
  public FilterServiceDataSource get() {
    // Providers are resolved left to right, in api, flavor config, remote config order, the same
    // order the constructor takes them.
    return provide(this.api.get(), this.source.get(), this.store.get());
  }
}
