package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import app.waiting.remoteconfig.WaitingRemoteConfigRepository;
import y63.a_2;
import z53.e_2;

/**
 * Supplies a PixCesDialogChecker. authProvider holds the WaitingRemoteConfigRepository, not an
 * authentication source.
 */
public final class WaitingInteractorFactory implements e_2<PixCesDialogChecker> {
  private final a_2<WaitingRemoteConfigRepository> authProvider;

  private final a_2<WaitingRepository> repositoryProvider;

  public WaitingInteractorFactory(a_2<WaitingRemoteConfigRepository> authProvider,
      a_2<WaitingRepository> repositoryProvider) {
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WaitingInteractorFactory create(
      a_2<WaitingRemoteConfigRepository> authProvider,
      a_2<WaitingRepository> repositoryProvider) {
    return new WaitingInteractorFactory(authProvider, repositoryProvider);
  }

  public static PixCesDialogChecker newInstance(
      WaitingRemoteConfigRepository remoteConfig, WaitingRepository repository) {
    // Remote config comes first and the repository second; the two arguments have different types,
    // so a swap would not compile.
    return new PixCesDialogChecker(remoteConfig, repository);
  }

  @Override
  public PixCesDialogChecker get() {
    // Both dependencies are resolved anew on each call.
    return newInstance(authProvider.get(), repositoryProvider.get());
  }
}
