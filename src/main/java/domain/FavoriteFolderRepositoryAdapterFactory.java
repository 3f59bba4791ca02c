package domain;

import favorite.domain.FavoriteFolderRepositoryAdapter;

import feed.remote.FeedRemoteSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a FavoriteFolderRepositoryAdapter over the favorites feed source; each get() makes a new one.
 */
public final class FavoriteFolderRepositoryAdapterFactory implements e_2<FavoriteFolderRepositoryAdapter> {
  private final a_2<FeedRemoteSource> repositoryProvider;

  public FavoriteFolderRepositoryAdapterFactory(a_2<FeedRemoteSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FavoriteFolderRepositoryAdapterFactory create(a_2<FeedRemoteSource> repositoryProvider) {
    return new FavoriteFolderRepositoryAdapterFactory(repositoryProvider);
  }

  public static FavoriteFolderRepositoryAdapter newInstance(FeedRemoteSource repository) {
    return new FavoriteFolderRepositoryAdapter(repository);
  }

  @Override
  public FavoriteFolderRepositoryAdapter get() {
    return newInstance(repositoryProvider.get());
  }
}
