package domain;

import favorite.domain.FavoriteFolderRepositoryAdapter;

import feed.remote.FeedRemoteSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FavoriteFolderRepositoryAdapter over the favorites feed source; each get() makes a new one.
 */
public final class FavoriteFolderRepositoryAdapterFactory implements Factory<FavoriteFolderRepositoryAdapter> {
  private final Provider<FeedRemoteSource> repositoryProvider;

  public FavoriteFolderRepositoryAdapterFactory(Provider<FeedRemoteSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FavoriteFolderRepositoryAdapterFactory create(Provider<FeedRemoteSource> repositoryProvider) {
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
