package app.profile3;

import app.faster.FasterRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new RemoteLanlaDexFlag on each get(), wrapping the remote config service the
 * provider returns at that call.
 */
public final class ProfileFactory implements e_2<RemoteLanlaDexFlag> {
  private final a_2<FasterRemoteConfigService> repositoryProvider;

  public ProfileFactory(a_2<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteLanlaDexFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileFactory create(
      a_2<FasterRemoteConfigService> repositoryProvider) {
    return new ProfileFactory(repositoryProvider);
  }

  public static RemoteLanlaDexFlag newInstance(FasterRemoteConfigService repository) {
    return new RemoteLanlaDexFlag(repository);
  }
}
