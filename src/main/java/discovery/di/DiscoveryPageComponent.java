/*
 * Builds and injects the object graph for a DiscoveryPageFragment. A builder gathers five required
 * inputs and checks all of them in build(). The component's initialize then wires providers: most
 * are thin adapters that pull one object from DiscoveryPageDependencies, four wrap builder inputs
 * as constants, and factory providers combine these into the page data source, repository, use
 * cases and view model. inject copies values from these providers and from direct dependency calls
 * into the fragment, creating the presenter and view model factory at that point. DoubleCheck
 * makes the base URL, origin tracker and page view model one instance per component.
 */
package discovery.di;

import androidx.lifecycle.ViewModel;

import tracking.accesspoint.ListAccessPoint;

import app.search3.FilterTracker;

import app.card.metadata.CardEventSender;

import app.cart.tracking.ItemActionHandler;

import app.dependencies.ViewModelFactoryProvider;
import app.dependencies.ViewModelProviderFactory;

import app.di.origin.DiscoveryPagePresenter;

import app.di.origin.OriginFactory;

import app.di.origin.DiscoveryOriginTracker;

import app.discovery.api.DiscoveryPageApiProvider2;

import app.discovery.config.RemotePageConfig;

import app.discovery.config.RemotePageConfigFactory;

import app.discovery.page.DiscoveryPageUseCase;

import app.discovery.page.DiscoveryPageUseCaseFactory;

import app.discovery.page.DiscoverySectionUseCase;

import app.discovery.page.DiscoverySectionUseCaseFactory;

import app.discovery.query.QueryMapper;

import app.dynamiccontent.DynamicContentConfig;

import app.factory.sync.ErrorLogger;

import app.factory3.SessionViewModel;

import app.feature.cards.FavoriteSwitcherDelegate;

import app.feed.factory.FetchSession;

import app.injection.singleton.DiscoverySectionEditor;

import app.injection.singleton.DiscoverySectionMapper;

import app.menu.ListPageMapper;

import app.menu.ModuleFactory;

import app.pageaction.ActionHandlerFactory;

import app.pageaction.DiscoveryPageViewModel;

import app.pageaction.DiscoveryPageViewModelFactory;

import app.pageaction.TrackingHelperFactory;

import app.dalvorix.AnalyticsPageTracker;

import app.dalvorix.AnalyticsPageTrackerFactory;

import app.dalvorix.BaseUrlProvider;

import br.com.miretec.core.base.CoreFragment_MembersInjector;

import br.com.miretec.core.domain.model.analytics.TabOrigin;

import br.com.miretec.core.events.helpers.BagOriginResolver_Factory;

import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi;

import br.com.miretec.discovery.page.view.DiscoveryPageFragment;

import checkout.items.AddCheckoutItemsUseCase;

import checkout.items.RefreshCheckoutAction;

import checkout.items.UpdateItemQuantity;

import config.flavor.FlavorConfig;

import app.di.monitoring.ErrorReporter;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.MapBuilder;

import dagger.internal.Preconditions;

import dagger.internal.SingleCheck;

import discovery.navigation.DiscoveryFragmentInjector;

import discovery.page.data.DiscoveryPageRepositoryFactory;

import discovery.page.data.DiscoveryPageRepositoryImpl;

import discovery.page.mapper.DiscoveryPageMapperFactory;

import discovery.trace.DynamicContentErrorReporter;

import discovery.trace.DynamicContentErrorReporterFactory;

import discovery2.DiscoveryPageContextSetupModel;

import discovery2.PageIdentifier;

import discoverypage.DiscoveryPageServiceDataSource;

import discoverypage.DiscoveryPageServiceDataSourceFactory;

import environmentvariables.EnvVarReader;

import reorderevents.ReOrderEventsRouter;

import java.util.Map;

import javax.inject.Provider;

import app.tracing.Tracer;

import app.session7.SessionStore;

import app.faster.FasterRemoteConfigService;

import analytics11.AnalyticsTracker;


import reorder.PerformReOrderUseCase;

import app.checkout.cart.AddItemUseCase;
import reorder.OrderUuidUseCase;

import retrofit2.Retrofit;

import discovery4.CardStackRequestFactory;

import discovery4.Locale2;

import discovery4.SectionDetailsResponseParser;

import api.request.ViewActionDelegateFactory;

import ui.pageheader.PageHeaderAnimatorFactory;

/**
 * Exposes only builder(); everything else is private nested classes, so the component is obtained
 * through the builder interface alone.
 */
public final class DiscoveryPageComponent {
    /**
     * Returns a new, empty builder on each call; builders share no state, so separate calls yield
     * independent components.
     */
    public static DiscoveryPageComponent2.Builder builder() {
        return new DiscoveryPageComponentBuilder();
    }

    /**
     * Collects the five inputs through chained setters; each setter throws NullPointerException on
     * null at once, and calling one twice keeps the last value.
     */
    private static final class DiscoveryPageComponentBuilder implements DiscoveryPageComponent2.Builder {
        private DiscoveryPageDependencies dependencies;
        /**
         * Value from setSetup; it is passed third to the component.
         */
        private DiscoveryPageContextSetupModel extraDependencies;
        /**
         * Value from setPageId; it is passed second to the component, ahead of the setup model.
         */
        private PageIdentifier pageDependencies;
        /**
         * Value from setListAccessPoint; it is passed fourth to the component.
         */
        private ListAccessPoint tabDependencies;
        private TabOrigin tabOrigin;

        @Override
        public DiscoveryPageComponentBuilder setDependencies(DiscoveryPageDependencies dependencies) {
            // Null is rejected here, at the setter, so build() only has to catch inputs that were
            // never set.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public DiscoveryPageComponentBuilder setPageId(PageIdentifier pageId) {
            this.pageDependencies = Preconditions.checkNotNull(pageId);
            return this;
        }

        @Override
        public DiscoveryPageComponentBuilder setSetup(DiscoveryPageContextSetupModel setup) {
            this.extraDependencies = Preconditions.checkNotNull(setup);
            return this;
        }

        @Override
        public DiscoveryPageComponentBuilder setListAccessPoint(ListAccessPoint listAccessPoint) {
            this.tabDependencies = Preconditions.checkNotNull(listAccessPoint);
            return this;
        }

        @Override
        public DiscoveryPageComponentBuilder setTabOrigin(TabOrigin tabOrigin) {
            this.tabOrigin = Preconditions.checkNotNull(tabOrigin);
            return this;
        }

        @Override
        public DiscoveryPageComponent2 build() {
            // Checks run in this order, and the first unset input throws IllegalStateException
            // naming its class; for example, a builder missing both setPageId and setTabOrigin
            // fails on PageIdentifier.
            Preconditions.checkBuilderRequirement(this.dependencies, DiscoveryPageDependencies.class);
            Preconditions.checkBuilderRequirement(this.pageDependencies, PageIdentifier.class);
            Preconditions.checkBuilderRequirement(this.extraDependencies, DiscoveryPageContextSetupModel.class);
            Preconditions.checkBuilderRequirement(this.tabDependencies, ListAccessPoint.class);
            Preconditions.checkBuilderRequirement(this.tabOrigin, TabOrigin.class);
            // The component receives dependencies, page id, setup, list access point and tab
            // origin in that order; every build() call creates a new component, so two builds
            // share no memoized instances.
            return new DiscoveryPageComponentImpl(this.dependencies, this.pageDependencies, this.extraDependencies, this.tabDependencies, this.tabOrigin);
        }
    }

    /**
     * Holds the provider graph for one page; the five final fields are set in the constructor, and
     * every other field is assigned once in initialize and never reassigned.
     */
    private static final class DiscoveryPageComponentImpl implements DiscoveryPageComponent2 {
        private Provider<AnalyticsTracker> accountProvider;
        private Provider<AddCheckoutItemsUseCase> addCheckoutItemsUseCaseProvider;
        private Provider<AnalyticsPageTracker> analyticsPageTrackerProvider;
        private Provider<FasterRemoteConfigService> appConfigProvider;
        private Provider<RefreshCheckoutAction> appStateProvider;
        /**
         * Wrapped in DoubleCheck, so the fragment's base URL field and the presenter receive the
         * same string for this component.
         */
        private Provider<String> baseUrlProvider;
        private Provider<DiscoverySectionMapper> cacheProvider;
        private Provider<CardEventSender> cardEventSenderProvider;
        private Provider<CardStackRequestFactory> cardStackRequestFactoryProvider;
        private Provider<FlavorConfig> contextProvider;
        private final DiscoveryPageComponentImpl componentInstance = this;
        /**
         * Kept so inject and createPresenter can call dependency methods directly; the adapter
         * providers hold their own reference to the same object.
         */
        private final DiscoveryPageDependencies dependencies;
        private Provider<FavoriteSwitcherDelegate> deliveryProvider;
        private Provider<ErrorReporter> dependencyProvider;
        private Provider<SessionStore> deviceProvider;
        private Provider<DiscoveryPageRepositoryImpl> discoveryPageRepositoryImplProvider;
        private Provider<DiscoveryPageServiceDataSource> discoveryPageServiceDataSourceProvider;
        private Provider<DiscoveryPageUseCase> discoveryPageUseCaseProvider;
        /**
         * Wrapped in DoubleCheck: the presenter's supplier and the ViewModel factory map both go
         * through this provider, which yields one view model instance per component.
         */
        private Provider<DiscoveryPageViewModel> discoveryPageViewModelProvider;
        private Provider<DiscoverySectionUseCase> discoverySectionUseCaseProvider;
        private Provider<DynamicContentErrorReporter> dynamicContentErrorReporterProvider;
        private Provider<ErrorLogger> errorLoggerProvider;
        private Provider<FilterTracker> imageLoaderProvider;
        private Provider<ItemActionHandler> itemActionHandlerProvider;
        /**
         * Holds the PageIdentifier given to the builder; createPresenter passes it as the
         * presenter's first argument.
         */
        private final PageIdentifier listAccessPointDependencies;
        private final ListAccessPoint listAccessPoint;
        private Provider<Locale2> localeProvider;
        private Provider<EnvVarReader> locationPermissionProvider;
        private Provider<Tracer> locationProvider;
        private Provider<TabOrigin> originProvider;
        private Provider<AddItemUseCase> orderUuidUseCaseProvider;
        private Provider<PageIdentifier> pageIdentifierProvider;
        private Provider<DiscoveryPageContextSetupModel> pageSetupSectionProvider;
        private Provider<QueryMapper> preferencesProvider;
        private Provider<RemotePageConfig> remoteConfigProvider;
        private Provider<DiscoverySectionEditor> sectionEditorProvider;
        private Provider<SectionDetailsResponseParser> sectionSearchProvider;
        private Provider<FetchSession> sessionProvider;
        private Provider<SessionViewModel> sessionViewModelProvider;
        private Provider<DynamicContentConfig> sharedPreferencesProvider;
        private Provider<OrderUuidUseCase> storeProvider;
        private Provider<PerformReOrderUseCase> stringProvider;
        /**
         * Tab origin from the builder, passed directly to the presenter; the view model factory
         * gets it through originProvider instead.
         */
        private final TabOrigin tabOrigin;
        /**
         * Wrapped in DoubleCheck, so the presenter and the view model factory both use one origin
         * tracker per component.
         */
        private Provider<DiscoveryOriginTracker> tabTrackingInfoToTabOriginProvider;
        private Provider<ListAccessPoint> tabTrackingInfoToTabTrackingInfoProvider;
        /**
         * Wrapped in SingleCheck; createPresenter reads it, and later calls reuse the cached
         * helper.
         */
        private Provider<ViewActionDelegateFactory> trackingHelperProvider;
        private Provider<ReOrderEventsRouter> trackingManagerProvider;
        private Provider<Retrofit> userFlowTrackProvider;
        /**
         * SingleCheck caches the API after its first successful get(), so the Retrofit adapter is
         * not asked again afterwards.
         */
        private Provider<DiscoveryPageApi> userIdReferenceProvider;
        private Provider<UpdateItemQuantity> userSessionProvider;

        /**
         * Assigns the final fields, then calls initialize with the same arguments; initialize
         * reads only its parameters and the provider fields it sets itself, never the final
         * fields.
         */
        private DiscoveryPageComponentImpl(DiscoveryPageDependencies dependencies, PageIdentifier pageIdentifier, DiscoveryPageContextSetupModel pageContextSetupModel, ListAccessPoint listAccessPoint, TabOrigin tabOrigin) {
            this.dependencies = dependencies;
            this.listAccessPointDependencies = pageIdentifier;
            this.tabOrigin = tabOrigin;
            this.listAccessPoint = listAccessPoint;
            this.initialize(dependencies, pageIdentifier, pageContextSetupModel, listAccessPoint, tabOrigin);
        }

        /**
         * Creates provider objects in dependency order: factories such as the data source and view
         * model take earlier provider fields as arguments, so moving a line below the first use of
         * the field it sets would pass null into that factory. The parameter names differ from the
         * builder's: tabNavigator is the list access point and trackingInfoToTabTrackingInfo is
         * the tab origin.
         */
        private void initialize(DiscoveryPageDependencies discoveryPageDependencies, PageIdentifier pageIdentifier, DiscoveryPageContextSetupModel pageContextSetupModel, ListAccessPoint tabNavigator, TabOrigin trackingInfoToTabTrackingInfo) {
            // Stores the Retrofit adapter in userFlowTrackProvider and feeds it to the API factory
            // in one expression.
            this.userIdReferenceProvider = SingleCheck.provider(DiscoveryPageApiProvider2.create(this.userFlowTrackProvider = new RetrofitProvider(discoveryPageDependencies)));
            Provider<DiscoverySectionMapper> create = new DiscoverySectionMapperProvider(discoveryPageDependencies);
            this.cacheProvider = create;
            Provider<ErrorLogger> create2 = new ErrorLoggerProvider(discoveryPageDependencies);
            this.errorLoggerProvider = create2;
            Provider<AnalyticsTracker> create3 = new HttpClientProvider(discoveryPageDependencies);
            this.accountProvider = create3;
            Provider<ErrorReporter> create4 = new DispatcherProviderProvider(discoveryPageDependencies);
            this.dependencyProvider = create4;
            Provider<FilterTracker> create5 = new AddressRepositoryProvider(discoveryPageDependencies);
            this.imageLoaderProvider = create5;
            // The page tracker factory takes the analytics tracker, error reporter and filter
            // tracker adapters in that order; it is not wrapped in DoubleCheck here.
            this.analyticsPageTrackerProvider = AnalyticsPageTrackerFactory.create(this.accountProvider, this.dependencyProvider, create5);
            this.cardEventSenderProvider = new CardEventSenderProvider(discoveryPageDependencies);
            this.sectionSearchProvider = new SectionDetailsResponseParserProvider(discoveryPageDependencies);
            this.preferencesProvider = new QueryMapperProvider(discoveryPageDependencies);
            this.localeProvider = new LocaleProvider(discoveryPageDependencies);
            // One base URL per component, read later by both inject and createPresenter.
            this.baseUrlProvider = DoubleCheck.provider(BaseUrlProvider.provideBaseUrl());
            this.deviceProvider = new LoggerProvider(discoveryPageDependencies);
            this.sharedPreferencesProvider = new DynamicContentConfigProvider(discoveryPageDependencies);
            this.contextProvider = new FlavorConfigProvider(discoveryPageDependencies);
            this.locationPermissionProvider = new EnvVarReaderProvider(discoveryPageDependencies);
            Provider<FasterRemoteConfigService> create6 = new NavigationRouterProvider(discoveryPageDependencies);
            this.appConfigProvider = create6;
            // Combines the env var reader and remote config service providers; the result is
            // passed to the data source below.
            this.remoteConfigProvider = RemotePageConfigFactory.create(this.locationPermissionProvider, create6);
            this.cardStackRequestFactoryProvider = new CardStackRequestFactoryProvider(discoveryPageDependencies);
            // Passes fifteen providers in the order the factory expects, with a fresh mapper
            // factory in second place; the two raw Provider casts skip generic type checking for
            // the page tracker and remote page config arguments.
            Provider<DiscoveryPageServiceDataSource> create7 = DiscoveryPageServiceDataSourceFactory.create(this.userIdReferenceProvider, DiscoveryPageMapperFactory.create(), this.cacheProvider, this.errorLoggerProvider, (Provider) this.analyticsPageTrackerProvider, this.cardEventSenderProvider, this.sectionSearchProvider, this.preferencesProvider, this.localeProvider, this.baseUrlProvider, this.deviceProvider, this.sharedPreferencesProvider, this.contextProvider, (Provider) this.remoteConfigProvider, this.cardStackRequestFactoryProvider);
            this.discoveryPageServiceDataSourceProvider = create7;
            // The repository provider wraps the data source and is the first argument of both use
            // case factories below.
            Provider<DiscoveryPageRepositoryImpl> create8 = DiscoveryPageRepositoryFactory.create(create7);
            this.discoveryPageRepositoryImplProvider = create8;
            Provider<FetchSession> create9 = new FetchSessionProvider(discoveryPageDependencies);
            this.sessionProvider = create9;
            // Page use case built from the repository and the FetchSession adapter, which the
            // section use case and the view model also receive.
            this.discoveryPageUseCaseProvider = DiscoveryPageUseCaseFactory.create((Provider) create8, create9);
            // Wraps the list access point as a constant provider, keeps it in
            // tabTrackingInfoToTabTrackingInfoProvider, and builds the origin tracker from it plus
            // two further factories; DoubleCheck fixes one tracker per component.
            this.tabTrackingInfoToTabOriginProvider = DoubleCheck.provider(OriginFactory.create(this.tabTrackingInfoToTabTrackingInfoProvider = InstanceFactory.create(tabNavigator), BagOriginResolver_Factory.create(), ModuleFactory.instance()));
            // Builder inputs become constant providers; InstanceFactory rejects null, which
            // build() has already ruled out.
            this.pageIdentifierProvider = InstanceFactory.create(pageIdentifier);
            this.pageSetupSectionProvider = InstanceFactory.create(pageContextSetupModel);
            this.originProvider = InstanceFactory.create(trackingInfoToTabTrackingInfo);
            this.discoverySectionUseCaseProvider = DiscoverySectionUseCaseFactory.create((Provider) this.discoveryPageRepositoryImplProvider, this.sessionProvider);
            // Error reporter for dynamic content, built only from the error logger adapter.
            this.dynamicContentErrorReporterProvider = DynamicContentErrorReporterFactory.create(this.errorLoggerProvider);
            // From here to the view model factory, each provider is a view model input drawn
            // straight from the dependencies.
            this.locationProvider = new LocationProviderProvider(discoveryPageDependencies);
            this.sectionEditorProvider = new DiscoverySectionEditorProvider(discoveryPageDependencies);
            this.stringProvider = new StringProviderProvider(discoveryPageDependencies);
            this.trackingManagerProvider = new ReOrderEventsRouterProvider(discoveryPageDependencies);
            this.storeProvider = new CoroutineDispatchersProvider(discoveryPageDependencies);
            this.userSessionProvider = new UpdateItemQuantityProvider(discoveryPageDependencies);
            this.deliveryProvider = new FavoriteSwitcherDelegateProvider(discoveryPageDependencies);
            this.appStateProvider = new RefreshCheckoutActionProvider(discoveryPageDependencies);
            this.addCheckoutItemsUseCaseProvider = new AddCheckoutItemsUseCaseProvider(discoveryPageDependencies);
            this.orderUuidUseCaseProvider = new OrderUuidUseCaseProvider(discoveryPageDependencies);
            Provider<ItemActionHandler> create10 = new ItemActionHandlerProvider(discoveryPageDependencies);
            this.itemActionHandlerProvider = create10;
            // The view model factory takes twenty-two arguments, starting with a new action
            // handler factory and ending with the item action handler. The order follows the
            // factory, not the order in which the fields were assigned above; for example,
            // appStateProvider comes before deliveryProvider here.
            this.discoveryPageViewModelProvider = DoubleCheck.provider(DiscoveryPageViewModelFactory.create(ActionHandlerFactory.create(), (Provider) this.discoveryPageUseCaseProvider, (Provider) this.analyticsPageTrackerProvider, this.tabTrackingInfoToTabOriginProvider, this.pageIdentifierProvider, this.pageSetupSectionProvider, this.baseUrlProvider, this.originProvider, (Provider) this.discoverySectionUseCaseProvider, (Provider) this.dynamicContentErrorReporterProvider, this.locationProvider, this.sectionEditorProvider, this.stringProvider, this.sessionProvider, this.trackingManagerProvider, this.storeProvider, this.appStateProvider, this.deliveryProvider, this.userSessionProvider, this.addCheckoutItemsUseCaseProvider, this.orderUuidUseCaseProvider, create10));
            // The session view model is read from the dependencies, not built here; it is not
            // memoized, so each get() asks the dependencies again.
            this.sessionViewModelProvider = new SessionViewModelProvider(discoveryPageDependencies);
            // Cached by SingleCheck after its first get().
            this.trackingHelperProvider = SingleCheck.provider(TrackingHelperFactory.create());
        }

        /**
         * Sets sixteen fragment fields: three through the core fragment injector and the rest
         * through the discovery injector. Each value taken from the dependencies goes through
         * checkNotNullFromComponent, which throws NullPointerException on null; a throw midway
         * leaves the earlier fields already set.
         */
        private DiscoveryPageFragment injectDiscoveryPageFragment(DiscoveryPageFragment discoveryPageFragment) {
            // A new ViewModel factory per injection, backed by the component's memoized page view
            // model and the dependency-supplied session view model.
            CoreFragment_MembersInjector.injectViewModelFactory(discoveryPageFragment, createViewModelFactory());
            CoreFragment_MembersInjector.injectNavigator(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.userSession()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.networkClient()));
            DiscoveryFragmentInjector.injectFeatureNavigator(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.cardStackConfig()));
            DiscoveryFragmentInjector.injectImageLoader(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.dialogSuccess()));
            DiscoveryFragmentInjector.injectLocationProvider(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.surveyQuestions()));
            // Builds a new presenter on each injection.
            DiscoveryFragmentInjector.injectPresenter(discoveryPageFragment, createPresenter());
            DiscoveryFragmentInjector.injectLocationRepository(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.locationRepository()));
            DiscoveryFragmentInjector.injectThemeProvider(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.themeProvider()));
            DiscoveryFragmentInjector.injectConfigProvider(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.configProvider()));
            DiscoveryFragmentInjector.injectNavigator(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.checkoutNavigator()));
            DiscoveryFragmentInjector.injectRemoteConfig(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.remoteConfig()));
            DiscoveryFragmentInjector.injectMerchantRepository(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.merchantRepository()));
            // The same memoized value the presenter receives.
            DiscoveryFragmentInjector.injectBaseUrl(discoveryPageFragment, this.baseUrlProvider.get());
            // Created directly, not taken from the dependencies.
            DiscoveryFragmentInjector.injectPageHeaderAnimatorFactory(discoveryPageFragment, new PageHeaderAnimatorFactory());
            DiscoveryFragmentInjector.injectCartRepository(discoveryPageFragment, Preconditions.checkNotNullFromComponent(this.dependencies.cartRepository()));
            return discoveryPageFragment;
        }

        /**
         * Resolves the base URL, origin tracker and tracking helper immediately, but passes the
         * view model as a method reference to its provider, so the view model is created only when
         * the presenter first asks for it; each presenter gets a new ListPageMapper.
         */
        private DiscoveryPagePresenter createPresenter() {
            return new DiscoveryPagePresenter(this.listAccessPointDependencies, this.baseUrlProvider.get(), this.tabTrackingInfoToTabOriginProvider.get(), this.discoveryPageViewModelProvider::get, this.tabOrigin, this.listAccessPoint, Preconditions.checkNotNullFromComponent(this.dependencies.dialogResponses()), this.trackingHelperProvider.get(), new ListPageMapper());
        }

        /**
         * Maps exactly two ViewModel classes to their providers, with raw casts to fit
         * Provider<ViewModel>; Dagger's MapBuilder returns an unmodifiable map, so no entry exists
         * for any other class.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DiscoveryPageViewModel.class, (Provider) this.discoveryPageViewModelProvider).put(SessionViewModel.class, (Provider) this.sessionViewModelProvider).build();
        }

        /**
         * Wraps the map for the core fragment's view model factory field; it runs once per inject.
         */
        private ViewModelProviderFactory createViewModelFactory() {
            return ViewModelFactoryProvider.newInstance(createViewModelProviders());
        }

        /**
         * Entry point for the fragment; calling it again re-sets every field, reusing memoized
         * values and creating a new presenter and new factories.
         */
        @Override
        public void inject(DiscoveryPageFragment discoveryPageFragment) {
            injectDiscoveryPageFragment(discoveryPageFragment);
        }
    }

    /**
     * Adapter that asks the dependencies for Retrofit on each get(); the SingleCheck around the
     * API factory limits how often that happens.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
        private final DiscoveryPageDependencies dependencies;

        RetrofitProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public Retrofit get() {
            // checkNotNullFromComponent throws NullPointerException if the dependency method
            // returns null; every adapter below follows this same pattern and caches nothing.
            return Preconditions.checkNotNullFromComponent(this.dependencies.retrofit());
        }
    }

    /**
     * Supplies getDiscoverySectionMapper() to the service data source as cacheProvider.
     */
    private static final class DiscoverySectionMapperProvider implements Provider<DiscoverySectionMapper> {
        private final DiscoveryPageDependencies dependencies;

        DiscoverySectionMapperProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public DiscoverySectionMapper get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDiscoverySectionMapper());
        }
    }

    /**
     * Supplies getErrorLogger() to the service data source and to the dynamic content error
     * reporter.
     */
    private static final class ErrorLoggerProvider implements Provider<ErrorLogger> {
        private final DiscoveryPageDependencies dependencies;

        ErrorLoggerProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ErrorLogger get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getErrorLogger());
        }
    }

    /**
     * Supplies the AnalyticsTracker from httpClient() as the first argument of the page tracker
     * factory.
     */
    private static final class HttpClientProvider implements Provider<AnalyticsTracker> {
        private final DiscoveryPageDependencies dependencies;

        HttpClientProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.httpClient());
        }
    }

    /**
     * Supplies the ErrorReporter from errorReporter() as the page tracker's second argument.
     */
    private static final class DispatcherProviderProvider implements Provider<ErrorReporter> {
        private final DiscoveryPageDependencies dependencies;

        DispatcherProviderProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ErrorReporter get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.errorReporter());
        }
    }

    /**
     * Supplies the FilterTracker from filterTracker() as the page tracker's third argument.
     */
    private static final class AddressRepositoryProvider implements Provider<FilterTracker> {
        private final DiscoveryPageDependencies dependencies;

        AddressRepositoryProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public FilterTracker get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.filterTracker());
        }
    }

    /**
     * Supplies getCardEventSender() to the service data source.
     */
    private static final class CardEventSenderProvider implements Provider<CardEventSender> {
        private final DiscoveryPageDependencies dependencies;

        CardEventSenderProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public CardEventSender get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getCardEventSender());
        }
    }

    /**
     * Supplies getSectionDetailsResponseParser() to the service data source as
     * sectionSearchProvider.
     */
    private static final class SectionDetailsResponseParserProvider implements Provider<SectionDetailsResponseParser> {
        private final DiscoveryPageDependencies dependencies;

        SectionDetailsResponseParserProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public SectionDetailsResponseParser get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getSectionDetailsResponseParser());
        }
    }

    /**
     * Supplies getQueryMapper() to the service data source as preferencesProvider.
     */
    private static final class QueryMapperProvider implements Provider<QueryMapper> {
        private final DiscoveryPageDependencies dependencies;

        QueryMapperProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public QueryMapper get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getQueryMapper());
        }
    }

    /**
     * Supplies the Locale2 from getLocale() to the service data source.
     */
    private static final class LocaleProvider implements Provider<Locale2> {
        private final DiscoveryPageDependencies dependencies;

        LocaleProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public Locale2 get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getLocale());
        }
    }

    /**
     * Supplies the SessionStore from logger() to the service data source as deviceProvider.
     */
    private static final class LoggerProvider implements Provider<SessionStore> {
        private final DiscoveryPageDependencies dependencies;

        LoggerProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public SessionStore get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.logger());
        }
    }

    /**
     * Supplies getDynamicContentConfig() to the service data source as sharedPreferencesProvider.
     */
    private static final class DynamicContentConfigProvider implements Provider<DynamicContentConfig> {
        private final DiscoveryPageDependencies dependencies;

        DynamicContentConfigProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public DynamicContentConfig get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDynamicContentConfig());
        }
    }

    /**
     * Supplies the FlavorConfig from schedulers() to the service data source as contextProvider.
     */
    private static final class FlavorConfigProvider implements Provider<FlavorConfig> {
        private final DiscoveryPageDependencies dependencies;

        FlavorConfigProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public FlavorConfig get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.schedulers());
        }
    }

    /**
     * Supplies the EnvVarReader from authProvider() as the first input of the remote page config.
     */
    private static final class EnvVarReaderProvider implements Provider<EnvVarReader> {
        private final DiscoveryPageDependencies dependencies;

        EnvVarReaderProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public EnvVarReader get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.authProvider());
        }
    }

    /**
     * Supplies the FasterRemoteConfigService from navigationRouter() as the second input of the
     * remote page config.
     */
    private static final class NavigationRouterProvider implements Provider<FasterRemoteConfigService> {
        private final DiscoveryPageDependencies dependencies;

        NavigationRouterProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public FasterRemoteConfigService get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.navigationRouter());
        }
    }

    /**
     * Supplies cardStackRequestFactory() as the service data source's last argument.
     */
    private static final class CardStackRequestFactoryProvider implements Provider<CardStackRequestFactory> {
        private final DiscoveryPageDependencies dependencies;

        CardStackRequestFactoryProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public CardStackRequestFactory get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.cardStackRequestFactory());
        }
    }

    /**
     * Supplies the FetchSession from userRepository() to both use cases and to the view model.
     */
    private static final class FetchSessionProvider implements Provider<FetchSession> {
        private final DiscoveryPageDependencies dependencies;

        FetchSessionProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public FetchSession get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.userRepository());
        }
    }

    /**
     * Supplies the Tracer from tracer() to the view model factory as locationProvider.
     */
    private static final class LocationProviderProvider implements Provider<Tracer> {
        private final DiscoveryPageDependencies dependencies;

        LocationProviderProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public Tracer get() {
            // Tracer comes from getNavigator2.
            return Preconditions.checkNotNullFromComponent(this.dependencies.tracer());
        }
    }

    /**
     * Supplies getDiscoverySectionEditor() to the view model factory.
     */
    private static final class DiscoverySectionEditorProvider implements Provider<DiscoverySectionEditor> {
        private final DiscoveryPageDependencies dependencies;

        DiscoverySectionEditorProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public DiscoverySectionEditor get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDiscoverySectionEditor());
        }
    }

    /**
     * Supplies the PerformReOrderUseCase from stringProvider() to the view model factory.
     */
    private static final class StringProviderProvider implements Provider<PerformReOrderUseCase> {
        private final DiscoveryPageDependencies dependencies;

        StringProviderProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public PerformReOrderUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.stringProvider());
        }
    }

    /**
     * Supplies the ReOrderEventsRouter from currencyFormatter() to the view model factory as
     * trackingManagerProvider.
     */
    private static final class ReOrderEventsRouterProvider implements Provider<ReOrderEventsRouter> {
        private final DiscoveryPageDependencies dependencies;

        ReOrderEventsRouterProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ReOrderEventsRouter get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.currencyFormatter());
        }
    }

    /**
     * Supplies the OrderUuidUseCase from dispatchers() to the view model factory as storeProvider.
     */
    private static final class CoroutineDispatchersProvider implements Provider<OrderUuidUseCase> {
        private final DiscoveryPageDependencies dependencies;

        CoroutineDispatchersProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public OrderUuidUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.dispatchers());
        }
    }

    /**
     * Supplies the UpdateItemQuantity from deepLinkHandler() to the view model factory as
     * userSessionProvider.
     */
    private static final class UpdateItemQuantityProvider implements Provider<UpdateItemQuantity> {
        private final DiscoveryPageDependencies dependencies;

        UpdateItemQuantityProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public UpdateItemQuantity get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.deepLinkHandler());
        }
    }

    /**
     * Supplies the FavoriteSwitcherDelegate from dialogImages() to the view model factory as
     * deliveryProvider.
     */
    private static final class FavoriteSwitcherDelegateProvider implements Provider<FavoriteSwitcherDelegate> {
        private final DiscoveryPageDependencies dependencies;

        FavoriteSwitcherDelegateProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public FavoriteSwitcherDelegate get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.dialogImages());
        }
    }

    /**
     * Supplies refreshCheckoutAction() to the view model factory as appStateProvider.
     */
    private static final class RefreshCheckoutActionProvider implements Provider<RefreshCheckoutAction> {
        private final DiscoveryPageDependencies dependencies;

        RefreshCheckoutActionProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public RefreshCheckoutAction get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.refreshCheckoutAction());
        }
    }

    /**
     * Supplies the AddCheckoutItemsUseCase from featureFlagsService() to the view model factory.
     */
    private static final class AddCheckoutItemsUseCaseProvider implements Provider<AddCheckoutItemsUseCase> {
        private final DiscoveryPageDependencies dependencies;

        AddCheckoutItemsUseCaseProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AddCheckoutItemsUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.featureFlagsService());
        }
    }

    /**
     * Supplies the AddItemUseCase from addItemUseCase() to the view model factory as
     * orderUuidUseCaseProvider.
     */
    private static final class OrderUuidUseCaseProvider implements Provider<AddItemUseCase> {
        private final DiscoveryPageDependencies dependencies;

        OrderUuidUseCaseProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AddItemUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.addItemUseCase());
        }
    }

    /**
     * Supplies the ItemActionHandler from trackingManager() as the view model factory's last
     * argument.
     */
    private static final class ItemActionHandlerProvider implements Provider<ItemActionHandler> {
        private final DiscoveryPageDependencies dependencies;

        ItemActionHandlerProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ItemActionHandler get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.trackingManager());
        }
    }

    /**
     * Supplies the SessionViewModel from storageAdapter(); it is used only as the SessionViewModel
     * entry of the ViewModel map.
     */
    private static final class SessionViewModelProvider implements Provider<SessionViewModel> {
        private final DiscoveryPageDependencies dependencies;

        SessionViewModelProvider(DiscoveryPageDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public SessionViewModel get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.storageAdapter());
        }
    }
}
