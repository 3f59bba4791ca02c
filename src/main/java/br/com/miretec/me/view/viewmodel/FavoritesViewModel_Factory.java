/*
 * Creates FavoritesViewModel objects from a session repository, a MibeMexUseCases value and a
 * MeEventsUseCases value. The three providers are stored at construction and queried again inside
 * every get call. Each new view model therefore receives whatever its providers yield at that
 * moment.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class FavoritesViewModel_Factory
    implements Factory<FavoritesViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  public FavoritesViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The three values are passed by position, so reordering the view model's constructor
    // parameters means reordering this call.
    return new FavoritesViewModel(sessionRepositoryProvider.get(), mibeMexUseCasesProvider.get(), meEventsUseCasesProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static FavoritesViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    return new FavoritesViewModel_Factory(sessionRepositoryProvider, mibeMexUseCasesProvider, meEventsUseCasesProvider);
  }
}
