/*
 * Builds PeriodicDialogProvider instances for Dagger from a WaitingRepository provider. The
 * provider is read only inside get(), not at construction, so the repository is resolved each time
 * an instance is requested.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WaitingUseCaseFactory implements Factory<PeriodicDialogProvider> {
  private final Provider<WaitingRepository> provider;

  public WaitingUseCaseFactory(Provider<WaitingRepository> provider) {
    this.provider = provider;
  }

  public static WaitingUseCaseFactory create(Provider<WaitingRepository> provider) {
    return new WaitingUseCaseFactory(provider);
  }

  /**
   * Constructs the provider with no Dagger provider lookup.
   */
  public static PeriodicDialogProvider newInstance(WaitingRepository waitingRepository) {
    return new PeriodicDialogProvider(waitingRepository);
  }

  @Override
  public PeriodicDialogProvider get() {
    return newInstance(provider.get());
  }
}
