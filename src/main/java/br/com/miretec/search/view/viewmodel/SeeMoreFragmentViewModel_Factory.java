/*
 * Produces SeeMoreFragmentViewModel objects from two providers, a search repository and
 * MibeMexUseCases, captured once at construction and resolved again for every view model built.
 */
package br.com.miretec.search.view.viewmodel;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.search.business.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeMoreFragmentViewModel_Factory implements Factory<SeeMoreFragmentViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  public SeeMoreFragmentViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
  }

  @Override
  public SeeMoreFragmentViewModel get() {
    // Each call builds a distinct view model; the search repository value is fetched first, so a
    // failure there skips the second provider.
    return new SeeMoreFragmentViewModel(searchRepositoryProvider.get(), mibeMexUseCasesProvider.get());
  }

  public static SeeMoreFragmentViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider) {
    // Equivalent to the constructor; arguments are stored without null checks.
    return new SeeMoreFragmentViewModel_Factory(searchRepositoryProvider, mibeMexUseCasesProvider);
  }
}
