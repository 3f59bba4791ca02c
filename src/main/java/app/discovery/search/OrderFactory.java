/*
 * Supplies AppSearchInteractor from six collaborators: a SearchRepository, an ErrorReporter, a
 * ContentState, a FilterToCodeMapper, a SuspendLoader and a FlavorConfig. The constructor stores
 * one provider per collaborator, and create is a static shorthand for that constructor. get()
 * pulls one value from each provider and forwards all six to newInstance. newInstance also lets a
 * caller that already holds the six objects build the interactor directly, without any providers.
 */
package app.discovery.search;

import app.checkout.factories.FilterToCodeMapper;

import app.search7.SearchRepository;

import app.di.monitoring.ErrorReporter;

import app.content.state.ContentState;

import app.loader.SuspendLoader;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<AppSearchInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ContentState> contentStateProvider;

  private final Provider<FilterToCodeMapper> filterToCodeMapperProvider;

  private final Provider<SuspendLoader> suspendLoaderProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public OrderFactory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ContentState> contentStateProvider,
      Provider<FilterToCodeMapper> filterToCodeMapperProvider,
      Provider<SuspendLoader> suspendLoaderProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.contentStateProvider = contentStateProvider;
    this.filterToCodeMapperProvider = filterToCodeMapperProvider;
    this.suspendLoaderProvider = suspendLoaderProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  public static OrderFactory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ContentState> contentStateProvider,
      Provider<FilterToCodeMapper> filterToCodeMapperProvider,
      Provider<SuspendLoader> suspendLoaderProvider,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new OrderFactory(searchRepositoryProvider, errorReporterProvider, contentStateProvider, filterToCodeMapperProvider, suspendLoaderProvider, flavorConfigProvider);
  }

  /**
   * The argument order mirrors AppSearchInteractor's constructor. Callers pass instances they
   * already hold, so the stored providers are bypassed entirely.
   */
  public static AppSearchInteractor newInstance(SearchRepository searchRepository,
      ErrorReporter errorReporter, ContentState contentState,
      FilterToCodeMapper filterToCodeMapper, SuspendLoader suspendLoader,
      FlavorConfig flavorConfig) {
    return new AppSearchInteractor(searchRepository, errorReporter, contentState, filterToCodeMapper, suspendLoader, flavorConfig);
  }

  @Override
  public AppSearchInteractor get() {
    // On every call this fetches each provider in field order. The interactor built here holds
    // whatever each provider returns at that moment, and no instance is kept between calls. If any
    // provider throws, no interactor is built and the exception propagates to the caller.
    return newInstance(searchRepositoryProvider.get(), errorReporterProvider.get(), contentStateProvider.get(), filterToCodeMapperProvider.get(), suspendLoaderProvider.get(), flavorConfigProvider.get());
  }
}
