package discovery.page.data;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoveryPageRepositoryImpl over the remote data source on every get().
 */
public final class DiscoveryPageRepositoryFactory implements Factory<DiscoveryPageRepositoryImpl> {
  private final Provider<? extends DiscoveryPageRemoteDataSource> discoveryPageRemoteDataSourceProvider;

  public DiscoveryPageRepositoryFactory(Provider<? extends DiscoveryPageRemoteDataSource> discoveryPageRemoteDataSourceProvider) {
    this.discoveryPageRemoteDataSourceProvider = discoveryPageRemoteDataSourceProvider;
  }

  @Override
  public DiscoveryPageRepositoryImpl get() {
    return newInstance(discoveryPageRemoteDataSourceProvider.get());
  }

  public static DiscoveryPageRepositoryFactory create(Provider<? extends DiscoveryPageRemoteDataSource> discoveryPageRemoteDataSourceProvider) {
    return new DiscoveryPageRepositoryFactory(discoveryPageRemoteDataSourceProvider);
  }

  public static DiscoveryPageRepositoryImpl newInstance(DiscoveryPageRemoteDataSource discoveryPageRemoteDataSource) {
    return new DiscoveryPageRepositoryImpl(discoveryPageRemoteDataSource);
  }
}
