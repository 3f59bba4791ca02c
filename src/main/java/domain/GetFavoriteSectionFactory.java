package domain;

import app.feed.factory.FetchSession;

import favorite.domain.GetFavoriteSection;

import feed.remote.FeedRemoteSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GetFavoriteSection from the favorites feed source and the session-address use case; each
 * get() makes a new one.
 */
public final class GetFavoriteSectionFactory implements Factory<GetFavoriteSection> {
  private final Provider<FeedRemoteSource> repositoryProvider;

  private final Provider<FetchSession> sessionAddressProvider;

  public GetFavoriteSectionFactory(Provider<FeedRemoteSource> repositoryProvider,
      Provider<FetchSession> sessionAddressProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionAddressProvider = sessionAddressProvider;
  }

  public static GetFavoriteSectionFactory create(Provider<FeedRemoteSource> repositoryProvider,
      Provider<FetchSession> sessionAddressProvider) {
    return new GetFavoriteSectionFactory(repositoryProvider, sessionAddressProvider);
  }

  public static GetFavoriteSection newInstance(FeedRemoteSource repository, FetchSession sessionAddress) {
    return new GetFavoriteSection(repository, sessionAddress);
  }

  @Override
  public GetFavoriteSection get() {
    return newInstance(repositoryProvider.get(), sessionAddressProvider.get());
  }
}
