package app.factory.waiting;

import br.com.miretec.waiting.data.repository.WaitingRepository;
import y63.a_2;
import z53.e_2;

/**
 * Supplies a PeriodicDialogProvider built from the WaitingRepository.
 */
public final class WaitingUseCaseFactory implements e_2<PeriodicDialogProvider> {
  private final a_2<WaitingRepository> provider;

  public WaitingUseCaseFactory(a_2<WaitingRepository> provider) {
    this.provider = provider;
  }

  public static WaitingUseCaseFactory create(a_2<WaitingRepository> provider) {
    return new WaitingUseCaseFactory(provider);
  }

  public static PeriodicDialogProvider newInstance(WaitingRepository waitingRepository) {
    return new PeriodicDialogProvider(waitingRepository);
  }

  @Override
  public PeriodicDialogProvider get() {
    // Every call returns a new PeriodicDialogProvider; any sharing comes from the repository
    // provider.
    return newInstance(provider.get());
  }
}
