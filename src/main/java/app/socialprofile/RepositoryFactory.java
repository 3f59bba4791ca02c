package app.socialprofile;

import factory.Factory;
import inject.Provider2;

/**
 * Factory for the social profile repository, which combines a remote and a local data source.
 */
public final class RepositoryFactory implements Factory<SocialProfileRepositoryImpl> {
  private final Provider2<SocialProfileRemoteDataSource> profileProvider;

  private final Provider2<SocialProfileLocalDataSource> repositoryProvider;

  public RepositoryFactory(
      Provider2<SocialProfileRemoteDataSource> profileProvider,
      Provider2<SocialProfileLocalDataSource> repositoryProvider) {
    this.profileProvider = profileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(
      Provider2<SocialProfileRemoteDataSource> profileProvider,
      Provider2<SocialProfileLocalDataSource> repositoryProvider) {
    return new RepositoryFactory(profileProvider, repositoryProvider);
  }

  public static SocialProfileRepositoryImpl newInstance(
      SocialProfileRemoteDataSource socialProfileRemoteDataSource,
      SocialProfileLocalDataSource socialProfileLocalDataSource) {
    // The remote source goes first and the local source second; the constructor depends on that
    // positional order.
    return new SocialProfileRepositoryImpl(socialProfileRemoteDataSource, socialProfileLocalDataSource);
  }

  @Override
  public SocialProfileRepositoryImpl get() {
    // Both sources are resolved on every call, so the repository shares them only if the providers
    // hand out the same instances.
    return newInstance(profileProvider.get(), repositoryProvider.get());
  }
}
