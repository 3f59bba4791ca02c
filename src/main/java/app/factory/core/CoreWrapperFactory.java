/*
 * Creates FeedDetailRepositoryImpl instances on demand. get() asks the provider for a
 * FeedDetailRemoteDataSource and passes it to newInstance, which constructs the repository.
 * Nothing is stored between calls, so each get() yields a new repository.
 */
package app.factory.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreWrapperFactory implements Factory<FeedDetailRepositoryImpl> {
  private final Provider<FeedDetailRemoteDataSource> provider;

  public CoreWrapperFactory(Provider<FeedDetailRemoteDataSource> provider) {
    this.provider = provider;
  }

  public static CoreWrapperFactory create(Provider<FeedDetailRemoteDataSource> provider) {
    return new CoreWrapperFactory(provider);
  }

  public static FeedDetailRepositoryImpl newInstance(FeedDetailRemoteDataSource dataSource) {
    return new FeedDetailRepositoryImpl(dataSource);
  }

  @Override
  public FeedDetailRepositoryImpl get() {
    return newInstance(provider.get());
  }
}
