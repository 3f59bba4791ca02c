package app.feed.profile;

import z53.e_2;

/**
 * Each get() returns a fresh FeedProfileRepositoryImpl wired to whatever delegateProvider yields
 * at call time.
 */
public final class SessionFactory implements e_2<FeedProfileRepositoryImpl> {
  private final y63.a_2<FeedProfileRemoteDataSource> delegateProvider;

  public SessionFactory(y63.a_2<FeedProfileRemoteDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static SessionFactory create(
      y63.a_2<FeedProfileRemoteDataSource> delegateProvider) {
    return new SessionFactory(delegateProvider);
  }

  /**
   * Lets callers supply the remote data source themselves, bypassing the provider.
   */
  public static FeedProfileRepositoryImpl newInstance(
      FeedProfileRemoteDataSource feedProfileRemoteDataSource) {
    return new FeedProfileRepositoryImpl(feedProfileRemoteDataSource);
  }

  @Override
  public FeedProfileRepositoryImpl get() {
    return newInstance(delegateProvider.get());
  }
}
