/*
 * Supplies FeedReactionRepositoryImpl instances. get() resolves a FeedReactionRemoteDataSource
 * from the stored provider, and newInstance constructs the repository around it. Nothing is cached
 * here, so every call produces a separate repository.
 */
package app.factory.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderWrapperFactory implements Factory<FeedReactionRepositoryImpl> {
  private final Provider<FeedReactionRemoteDataSource> provider;

  public ProviderWrapperFactory(Provider<FeedReactionRemoteDataSource> provider) {
    this.provider = provider;
  }

  public static ProviderWrapperFactory create(Provider<FeedReactionRemoteDataSource> provider) {
    return new ProviderWrapperFactory(provider);
  }

  public static FeedReactionRepositoryImpl newInstance(FeedReactionRemoteDataSource feedReactionRemoteDataSource) {
    return new FeedReactionRepositoryImpl(feedReactionRemoteDataSource);
  }

  @Override
  public FeedReactionRepositoryImpl get() {
    return newInstance(provider.get());
  }
}
