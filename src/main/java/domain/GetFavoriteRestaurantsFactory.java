package domain;

import address3.SessionRepository2;

import app.feed.factory.FetchSession;
import app.ui.StringResolver;

import favorite.domain.GetFavoriteRestaurants;

import feed.remote.FeedRemoteSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GetFavoriteRestaurants from its four collaborators, in constructor order; each get()
 * makes a new one.
 */
public final class GetFavoriteRestaurantsFactory implements Factory<GetFavoriteRestaurants> {
  private final Provider<FeedRemoteSource> repositoryProvider;

  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<FetchSession> sessionAddressProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public GetFavoriteRestaurantsFactory(Provider<FeedRemoteSource> repositoryProvider,
      Provider<SessionRepository2> sessionRepositoryProvider, Provider<FetchSession> sessionAddressProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionAddressProvider = sessionAddressProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public static GetFavoriteRestaurantsFactory create(Provider<FeedRemoteSource> repositoryProvider,
      Provider<SessionRepository2> sessionRepositoryProvider, Provider<FetchSession> sessionAddressProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new GetFavoriteRestaurantsFactory(repositoryProvider, sessionRepositoryProvider,
        sessionAddressProvider, stringResolverProvider);
  }

  public static GetFavoriteRestaurants newInstance(FeedRemoteSource repository,
      SessionRepository2 sessionRepository, FetchSession sessionAddress, StringResolver stringResolver) {
    return new GetFavoriteRestaurants(repository, sessionRepository, sessionAddress, stringResolver);
  }

  @Override
  public GetFavoriteRestaurants get() {
    return newInstance(repositoryProvider.get(), sessionRepositoryProvider.get(),
        sessionAddressProvider.get(), stringResolverProvider.get());
  }
}
