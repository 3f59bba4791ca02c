package domain;

import address3.SessionRepository2;

import app.feed.factory.FetchSession;
import app.ui.StringResolver;

import favorite.domain.GetFavoriteRestaurants;

import feed.remote.FeedRemoteSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a GetFavoriteRestaurants from its four collaborators, in constructor order; each get()
 * makes a new one.
 */
public final class GetFavoriteRestaurantsFactory implements e_2<GetFavoriteRestaurants> {
  private final a_2<FeedRemoteSource> repositoryProvider;

  private final a_2<SessionRepository2> sessionRepositoryProvider;

  private final a_2<FetchSession> sessionAddressProvider;

  private final a_2<StringResolver> stringResolverProvider;

  public GetFavoriteRestaurantsFactory(a_2<FeedRemoteSource> repositoryProvider,
      a_2<SessionRepository2> sessionRepositoryProvider, a_2<FetchSession> sessionAddressProvider,
      a_2<StringResolver> stringResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionAddressProvider = sessionAddressProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public static GetFavoriteRestaurantsFactory create(a_2<FeedRemoteSource> repositoryProvider,
      a_2<SessionRepository2> sessionRepositoryProvider, a_2<FetchSession> sessionAddressProvider,
      a_2<StringResolver> stringResolverProvider) {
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
