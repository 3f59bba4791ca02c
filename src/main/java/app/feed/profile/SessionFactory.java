/*
 * Hands out a FeedProfileRepositoryImpl per get(), built around whatever
 * FeedProfileRemoteDataSource the stored provider returns at that moment. newInstance serves
 * callers that already hold the data source.
 */
package app.feed.profile;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<FeedProfileRepositoryImpl> {
  private final javax.inject.Provider<FeedProfileRemoteDataSource> delegateProvider;

  public SessionFactory(javax.inject.Provider<FeedProfileRemoteDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static SessionFactory create(
      javax.inject.Provider<FeedProfileRemoteDataSource> delegateProvider) {
    return new SessionFactory(delegateProvider);
  }

  public static FeedProfileRepositoryImpl newInstance(
      FeedProfileRemoteDataSource feedProfileRemoteDataSource) {
    return new FeedProfileRepositoryImpl(feedProfileRemoteDataSource);
  }

  @Override
  public FeedProfileRepositoryImpl get() {
    // No repository is cached here. Whether repeated calls share one data source depends on the
    // provider.
    return newInstance(delegateProvider.get());
  }
}
