/*
 * Builds a SocialProfileRepositoryImpl from a remote and a local social-profile data source. get
 * reads both providers, remote first, and newInstance constructs a new repository with them on
 * every call.
 */
package app.socialprofile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SocialProfileRepositoryImpl> {
  /**
   * profileProvider carries the SocialProfileRemoteDataSource, which is passed first.
   */
  private final Provider<SocialProfileRemoteDataSource> profileProvider;

  /**
   * repositoryProvider carries the SocialProfileLocalDataSource, which is passed second.
   */
  private final Provider<SocialProfileLocalDataSource> repositoryProvider;

  public RepositoryFactory(
      Provider<SocialProfileRemoteDataSource> profileProvider,
      Provider<SocialProfileLocalDataSource> repositoryProvider) {
    this.profileProvider = profileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(
      Provider<SocialProfileRemoteDataSource> profileProvider,
      Provider<SocialProfileLocalDataSource> repositoryProvider) {
    return new RepositoryFactory(profileProvider, repositoryProvider);
  }

  public static SocialProfileRepositoryImpl newInstance(
      SocialProfileRemoteDataSource socialProfileRemoteDataSource,
      SocialProfileLocalDataSource socialProfileLocalDataSource) {
    return new SocialProfileRepositoryImpl(socialProfileRemoteDataSource, socialProfileLocalDataSource);
  }

  @Override
  public SocialProfileRepositoryImpl get() {
    // The remote source is read before the local one. If either read throws, no repository is
    // returned.
    return newInstance(profileProvider.get(), repositoryProvider.get());
  }
}
