package app.profile3;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RemoteLanlaDexFlag on each get(), wrapping the remote config service the
 * provider returns at that call.
 */
public final class ProfileFactory implements Factory<RemoteLanlaDexFlag> {
  private final Provider<FasterRemoteConfigService> repositoryProvider;

  public ProfileFactory(Provider<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteLanlaDexFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileFactory create(
      Provider<FasterRemoteConfigService> repositoryProvider) {
    return new ProfileFactory(repositoryProvider);
  }

  public static RemoteLanlaDexFlag newInstance(FasterRemoteConfigService repository) {
    return new RemoteLanlaDexFlag(repository);
  }
}
