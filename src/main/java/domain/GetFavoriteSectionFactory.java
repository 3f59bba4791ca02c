package domain;

import app.feed.factory.FetchSession;

import favorite.domain.GetFavoriteSection;

import feed.remote.FeedRemoteSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a GetFavoriteSection from the favorites feed source and the session-address use case; each
 * get() makes a new one.
 */
public final class GetFavoriteSectionFactory implements e_2<GetFavoriteSection> {
  private final a_2<FeedRemoteSource> repositoryProvider;

  private final a_2<FetchSession> sessionAddressProvider;

  public GetFavoriteSectionFactory(a_2<FeedRemoteSource> repositoryProvider,
      a_2<FetchSession> sessionAddressProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionAddressProvider = sessionAddressProvider;
  }

  public static GetFavoriteSectionFactory create(a_2<FeedRemoteSource> repositoryProvider,
      a_2<FetchSession> sessionAddressProvider) {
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
