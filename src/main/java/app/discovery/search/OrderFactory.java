package app.discovery.search;

import app.checkout.factories.FilterToCodeMapper;

import app.search7.SearchRepository;

import app.di.monitoring.ErrorReporter;

import app.content.state.ContentState;

import app.loader.SuspendLoader;

import config.flavor.FlavorConfig;

import y63.a_2;

import z53.e_2;

/**
 * Builds an AppSearchInteractor from six dependencies, among them a SearchRepository, an
 * ErrorReporter, a FlavorConfig and a SuspendLoader.
 */
public final class OrderFactory implements e_2<AppSearchInteractor> {
  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  private final a_2<ContentState> contentStateProvider;

  private final a_2<FilterToCodeMapper> filterToCodeMapperProvider;

  private final a_2<SuspendLoader> suspendLoaderProvider;

  private final a_2<FlavorConfig> flavorConfigProvider;

  public OrderFactory(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<ContentState> contentStateProvider,
      a_2<FilterToCodeMapper> filterToCodeMapperProvider,
      a_2<SuspendLoader> suspendLoaderProvider,
      a_2<FlavorConfig> flavorConfigProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.contentStateProvider = contentStateProvider;
    this.filterToCodeMapperProvider = filterToCodeMapperProvider;
    this.suspendLoaderProvider = suspendLoaderProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  public static OrderFactory create(a_2<SearchRepository> searchRepositoryProvider,
      a_2<ErrorReporter> errorReporterProvider,
      a_2<ContentState> contentStateProvider,
      a_2<FilterToCodeMapper> filterToCodeMapperProvider,
      a_2<SuspendLoader> suspendLoaderProvider,
      a_2<FlavorConfig> flavorConfigProvider) {
    return new OrderFactory(searchRepositoryProvider, errorReporterProvider, contentStateProvider, filterToCodeMapperProvider, suspendLoaderProvider, flavorConfigProvider);
  }

  /**
   * Builds the interactor from instances the caller already holds and skips the fields. The
   * argument order must match AppSearchInteractor's constructor.
   */
  public static AppSearchInteractor newInstance(SearchRepository searchRepository,
      ErrorReporter errorReporter, ContentState contentState,
      FilterToCodeMapper filterToCodeMapper, SuspendLoader suspendLoader,
      FlavorConfig flavorConfig) {
    return new AppSearchInteractor(searchRepository, errorReporter, contentState, filterToCodeMapper, suspendLoader, flavorConfig);
  }

  @Override
  public AppSearchInteractor get() {
    // All six fields are read on every call in constructor order, so each get() yields a new
    // interactor.
    return newInstance(searchRepositoryProvider.get(), errorReporterProvider.get(), contentStateProvider.get(), filterToCodeMapperProvider.get(), suspendLoaderProvider.get(), flavorConfigProvider.get());
  }
}
