/*
 * Creates SearchViewModel objects on demand from five providers: session repository, search
 * repository, search events use cases, MibeMexUseCases and the common error logger. The
 * constructor and static create only store the providers. Each get call resolves all five in turn
 * and passes the values to a new SearchViewModel, so the factory itself keeps no view model
 * between calls.
 */
package br.com.miretec.search.view.viewmodel;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.events.SearchEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.search.business.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Stored as providers; every get call requests a value from each of them again.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchEventsUseCases> searchEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public SearchViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchEventsUseCases> searchEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    // Nothing is validated on assignment; a null provider surfaces as a NullPointerException on
    // the first get call.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchEventsUseCasesProvider = searchEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order; if one throws, no
    // view model is built and the later providers are not called.
    return new SearchViewModel(sessionRepositoryProvider.get(), searchRepositoryProvider.get(), searchEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchEventsUseCases> searchEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    // Same result as the constructor, offered as a static method for callers building the graph.
    return new SearchViewModel_Factory(sessionRepositoryProvider, searchRepositoryProvider, searchEventsUseCasesProvider, mibeMexUseCasesProvider, commonErrorLoggerProvider);
  }
}
