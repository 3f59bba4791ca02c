/*
 * Creates SubmitSuggestionViewModel objects lazily from three providers: a suggestion repository,
 * a session repository and the MibeMexUseCases object. The providers are stored at construction
 * and are asked for values only inside get, once each per call.
 */
package br.com.miretec.suggestion.view;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.suggestion.business.SuggestRestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSuggestionViewModel_Factory implements Factory<SubmitSuggestionViewModel> {
  private final Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  public SubmitSuggestionViewModel_Factory(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    this.suggestRestaurantRepositoryProvider = suggestRestaurantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
  }

  /**
   * Every call builds a new view model. The three values are fetched in argument order, so if one
   * provider throws, the providers after it are not asked and no view model is returned.
   */
  @Override
  public SubmitSuggestionViewModel get() {
    return new SubmitSuggestionViewModel(
        suggestRestaurantRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        mibeMexUseCasesProvider.get());
  }

  /**
   * This static form of the constructor keeps the same parameter order and does not resolve any
   * provider.
   */
  public static SubmitSuggestionViewModel_Factory create(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    return new SubmitSuggestionViewModel_Factory(suggestRestaurantRepositoryProvider, sessionRepositoryProvider, mibeMexUseCasesProvider);
  }
}
