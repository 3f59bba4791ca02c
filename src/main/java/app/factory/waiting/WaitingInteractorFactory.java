/*
 * Creates PixCesDialogChecker objects for Dagger from two providers, one for
 * WaitingRemoteConfigRepository and one for WaitingRepository. get() resolves both and passes them
 * through newInstance, so each call yields a new checker.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import app.waiting.remoteconfig.WaitingRemoteConfigRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WaitingInteractorFactory implements Factory<PixCesDialogChecker> {
  /**
   * Supplies the remote-config repository, which is passed as the first constructor argument.
   */
  private final Provider<WaitingRemoteConfigRepository> authProvider;

  private final Provider<WaitingRepository> repositoryProvider;

  public WaitingInteractorFactory(Provider<WaitingRemoteConfigRepository> authProvider,
      Provider<WaitingRepository> repositoryProvider) {
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static WaitingInteractorFactory create(
      Provider<WaitingRemoteConfigRepository> authProvider,
      Provider<WaitingRepository> repositoryProvider) {
    return new WaitingInteractorFactory(authProvider, repositoryProvider);
  }

  public static PixCesDialogChecker newInstance(
      WaitingRemoteConfigRepository remoteConfig, WaitingRepository repository) {
    return new PixCesDialogChecker(remoteConfig, repository);
  }

  @Override
  public PixCesDialogChecker get() {
    // Arguments keep constructor order, remote config first and repository second.
    return newInstance(authProvider.get(), repositoryProvider.get());
  }
}
