/*
 * Builds the search pre-home view model from one pre-home events provider, with the same shape as
 * the restaurant-list factory in this package, returning a new view model on every get.
 */
package br.com.miretec.prehome.view.viewmodel;

import br.com.miretec.core.events.PreHomeEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPreHomeViewModel_Factory implements Factory<SearchPreHomeViewModel> {
  private final Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider;

  public SearchPreHomeViewModel_Factory(
      Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider) {
    this.preHomeEventsUseCasesProvider = preHomeEventsUseCasesProvider;
  }

  @Override
  public SearchPreHomeViewModel get() {
    return new SearchPreHomeViewModel(preHomeEventsUseCasesProvider.get());
  }

  /**
   * Stores the given provider without calling it; no events object is requested until get runs.
   */
  public static SearchPreHomeViewModel_Factory create(
      Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider) {
    return new SearchPreHomeViewModel_Factory(preHomeEventsUseCasesProvider);
  }
}
