/*
 * Builds SearchSuggestionViewModel instances on demand from four providers supplied at
 * construction. Nothing is resolved when the factory itself is created. Every get call pulls the
 * suggestion repository, the two event use-case objects and the error logger from their providers
 * and hands them to a new view model. Apart from the providers, the factory keeps no state.
 */
package br.com.miretec.suggestion.view;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.suggestion.business.SuggestRestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public SearchSuggestionViewModel_Factory(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.suggestRestaurantRepositoryProvider = suggestRestaurantRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  /**
   * Each call returns a distinct view model because it uses new. The four arguments follow the
   * constructor's parameter order, repository first and logger last, so this call has to be kept
   * in step with the view model's constructor. A provider that throws stops construction before
   * the later providers are asked.
   */
  @Override
  public SearchSuggestionViewModel get() {
    return new SearchSuggestionViewModel(
        suggestRestaurantRepositoryProvider.get(),
        meEventsUseCasesProvider.get(),
        mibeMexUseCasesProvider.get(),
        commonErrorLoggerProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same parameter order and only stores the
   * providers, without calling any of them.
   */
  public static SearchSuggestionViewModel_Factory create(
      Provider<SuggestRestaurantRepository> suggestRestaurantRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new SearchSuggestionViewModel_Factory(suggestRestaurantRepositoryProvider, meEventsUseCasesProvider, mibeMexUseCasesProvider, commonErrorLoggerProvider);
  }
}
