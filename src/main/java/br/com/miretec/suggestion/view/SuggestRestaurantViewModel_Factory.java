/*
 * Produces SuggestRestaurantViewModel instances from four providers: the suggestion repository,
 * the session repository, the MibeMexUseCases object and the error logger. Storing the providers
 * defers resolution until a view model is actually requested. Each get call resolves all four and
 * constructs a new view model from them, and the factory keeps no other state.
 */
package br.com.miretec.suggestion.view;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.suggestion.business.SuggestRestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestRestaurantViewModel_Factory implements Factory<SuggestRestaurantViewModel> {
  private final Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public SuggestRestaurantViewModel_Factory(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.suggestRestaurantRepositoryProvider = suggestRestaurantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  /**
   * A new view model results from each call. The arguments are passed in the constructor's
   * declared order, with the repository first and the logger last, so the two must stay aligned. A
   * provider that throws prevents construction, and the providers after it are not asked.
   */
  @Override
  public SuggestRestaurantViewModel get() {
    return new SuggestRestaurantViewModel(
        suggestRestaurantRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        mibeMexUseCasesProvider.get(),
        commonErrorLoggerProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same four providers in the same order and
   * only stores them.
   */
  public static SuggestRestaurantViewModel_Factory create(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new SuggestRestaurantViewModel_Factory(suggestRestaurantRepositoryProvider, sessionRepositoryProvider, mibeMexUseCasesProvider, commonErrorLoggerProvider);
  }
}
