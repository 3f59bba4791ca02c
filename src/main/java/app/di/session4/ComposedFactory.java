/*
 * Assembles a SearchResultViewModel for Dagger from thirteen dependencies: a SearchViewModel, a
 * SearchTracker, catalog and merchant search use cases, a section editor and mapper, an extended
 * search source, a favorites delegate, a filter mapper, remote config and experiment settings, and
 * a use case that saves search terms. The constructor keeps one Provider per dependency. get()
 * resolves them in constructor order and passes the values to the static createInstance, which
 * calls the view model's constructor. Nothing is cached, so each get() yields a new view model.
 * StateFactory in this package also produces the SearchViewModel type this factory expects.
 */
package app.di.session4;

import app.feature.cards.FavoriteSwitcherDelegate;
import app.checkout.factories.FilterToCodeMapper;
import app.discovery.section.SectionListMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.search.analytics.SearchTracker;
import search.config.SearchExperimentEnvironmentProvider;
import search.config.SearchRemoteConfigService;
import app.search.remote2.ExtendedSearchSource;
import search.usecase.CatalogSearch;
import search.usecase.SearchMerchantsWithItemsUseCase;
import search.usecase.FenviRix;
import search.usecase.SaveSearchTermUseCase;
import app.injection.singleton.DiscoverySectionEditor;

public final class ComposedFactory
  implements Factory<SearchResultViewModel>
{
  /**
   * Supplies the SearchViewModel that the view model receives as its state argument. Whether each
   * result view model gets its own SearchViewModel or a shared one depends on how this Provider is
   * bound.
   */
  private final Provider<SearchViewModel> stateProvider;
  private final Provider<SearchTracker> searchTrackerProvider;
  private final Provider<FenviRix> fenviRixProvider;
  private final Provider<CatalogSearch> catalogSearchProvider;
  /**
   * Although the name says otherwise, this Provider yields a SearchMerchantsWithItemsUseCase,
   * which reaches the constructor as its fifth argument.
   */
  private final Provider<SearchMerchantsWithItemsUseCase> invalidateTwoFaPreconditionProvider;
  private final Provider<DiscoverySectionEditor> discoverySectionEditorProvider;
  private final Provider<SectionListMapper> sectionListMapperProvider;
  private final Provider<ExtendedSearchSource> extendedSearchSourceProvider;
  private final Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider;
  private final Provider<FilterToCodeMapper> filterToCodeMapperProvider;
  private final Provider<SearchRemoteConfigService> searchRemoteConfigServiceProvider;
  private final Provider<SearchExperimentEnvironmentProvider> experimentEnvironmentProvider;
  private final Provider<SaveSearchTermUseCase> saveSearchTermUseCaseProvider;
  
  /**
   * Only stores the Providers. No dependency is created or checked here, so a null Provider
   * surfaces only when get() dereferences it.
   */
  public ComposedFactory(Provider<SearchViewModel> stateProvider, Provider<SearchTracker> searchTrackerProvider, Provider<FenviRix> fenviRixProvider, Provider<CatalogSearch> catalogSearchProvider, Provider<SearchMerchantsWithItemsUseCase> invalidateTwoFaPreconditionProvider, Provider<DiscoverySectionEditor> discoverySectionEditorProvider, Provider<SectionListMapper> sectionListMapperProvider, Provider<ExtendedSearchSource> extendedSearchSourceProvider, Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider, Provider<FilterToCodeMapper> filterToCodeMapperProvider, Provider<SearchRemoteConfigService> searchRemoteConfigServiceProvider, Provider<SearchExperimentEnvironmentProvider> experimentEnvironmentProvider, Provider<SaveSearchTermUseCase> saveSearchTermUseCaseProvider)
  {
    this.stateProvider = stateProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.fenviRixProvider = fenviRixProvider;
    this.catalogSearchProvider = catalogSearchProvider;
    this.invalidateTwoFaPreconditionProvider = invalidateTwoFaPreconditionProvider;
    this.discoverySectionEditorProvider = discoverySectionEditorProvider;
    this.sectionListMapperProvider = sectionListMapperProvider;
    this.extendedSearchSourceProvider = extendedSearchSourceProvider;
    this.favoriteSwitcherDelegateProvider = favoriteSwitcherDelegateProvider;
    this.filterToCodeMapperProvider = filterToCodeMapperProvider;
    this.searchRemoteConfigServiceProvider = searchRemoteConfigServiceProvider;
    this.experimentEnvironmentProvider = experimentEnvironmentProvider;
    this.saveSearchTermUseCaseProvider = saveSearchTermUseCaseProvider;
  }
  
  /**
   * All thirteen Providers are resolved before construction. If any one throws, no view model is
   * created, although Providers called earlier may already have built their values.
   */
  @Override
  public SearchResultViewModel get()
  {
    return createInstance(this.stateProvider.get(), this.searchTrackerProvider.get(), this.fenviRixProvider.get(), this.catalogSearchProvider.get(), this.invalidateTwoFaPreconditionProvider.get(), this.discoverySectionEditorProvider.get(), this.sectionListMapperProvider.get(), this.extendedSearchSourceProvider.get(), this.favoriteSwitcherDelegateProvider.get(), this.filterToCodeMapperProvider.get(), this.searchRemoteConfigServiceProvider.get(), this.experimentEnvironmentProvider.get(), this.saveSearchTermUseCaseProvider.get());
  }
  
  /**
   * Static entry point that wraps the Providers without resolving them; nothing is built until
   * get() is called.
   */
  public static ComposedFactory create(Provider<SearchViewModel> stateProvider, Provider<SearchTracker> searchTrackerProvider, Provider<FenviRix> fenviRixProvider, Provider<CatalogSearch> catalogSearchProvider, Provider<SearchMerchantsWithItemsUseCase> invalidateTwoFaPreconditionProvider, Provider<DiscoverySectionEditor> discoverySectionEditorProvider, Provider<SectionListMapper> sectionListMapperProvider, Provider<ExtendedSearchSource> extendedSearchSourceProvider, Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider, Provider<FilterToCodeMapper> filterToCodeMapperProvider, Provider<SearchRemoteConfigService> searchRemoteConfigServiceProvider, Provider<SearchExperimentEnvironmentProvider> experimentEnvironmentProvider, Provider<SaveSearchTermUseCase> saveSearchTermUseCaseProvider)
  {
    return new ComposedFactory(stateProvider, searchTrackerProvider, fenviRixProvider, catalogSearchProvider, invalidateTwoFaPreconditionProvider, discoverySectionEditorProvider, sectionListMapperProvider, extendedSearchSourceProvider, favoriteSwitcherDelegateProvider, filterToCodeMapperProvider, searchRemoteConfigServiceProvider, experimentEnvironmentProvider, saveSearchTermUseCaseProvider);
  }
  
  /**
   * Builds the view model directly from ready values and bypasses the Providers, so a test, for
   * example, can pass fakes. The values must be given in the order the SearchResultViewModel
   * constructor declares them.
   */
  public static SearchResultViewModel createInstance(SearchViewModel state, SearchTracker searchTracker, FenviRix fenviRix, CatalogSearch catalogSearch, SearchMerchantsWithItemsUseCase invalidateTwoFaPrecondition, DiscoverySectionEditor discoverySectionEditor, SectionListMapper sectionListMapper, ExtendedSearchSource extendedSearchSource, FavoriteSwitcherDelegate favoriteSwitcherDelegate, FilterToCodeMapper filterToCodeMapper, SearchRemoteConfigService searchRemoteConfigService, SearchExperimentEnvironmentProvider searchExperimentEnvironmentProvider, SaveSearchTermUseCase saveSearchTermUseCase)
  {
    return new SearchResultViewModel(state, searchTracker, fenviRix, catalogSearch, invalidateTwoFaPrecondition, discoverySectionEditor, sectionListMapper, extendedSearchSource, favoriteSwitcherDelegate, filterToCodeMapper, searchRemoteConfigService, searchExperimentEnvironmentProvider, saveSearchTermUseCase);
  }
}
