/*
 * Assembles the dependency graph for the favorites restaurant list and its create-folder dialog. A
 * builder collects a FavoritesDependencies, a ListAccessPoint, a TabOrigin and an optional
 * anchorPostId, and build() hands them to FavoriteComponentImpl. Its initialize method wires many
 * javax.inject.Provider objects: thin adapters that each read one value from
 * FavoritesDependencies, factories that combine earlier providers, and dagger.internal.SingleCheck
 * or dagger.internal.DoubleCheck wrappers that cache results. The two inject methods then pull
 * from that graph, giving the fragment and the dialog a ViewModelProvider.Factory backed by a
 * two-entry view-model map, and giving the fragment further values read straight from
 * FavoritesDependencies. Setters must run before build(), and initialize finishes inside the
 * constructor, before any injection can happen.
 */
package favorite.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accesspointtracking.AccessPointReporter;
import app.payment.suspend.SuspendAction;
import analytics11.AnalyticsTracker;
import address3.SessionRepository2;
import app.feed.factory.FetchSession;
import app.feed.factory.ObserveLoggedIn;
import app.feed.factory.ObserveSession;
import favorite.bbx.BBXIdPack;
import bbx.BBXIdPackFactory;
import favorite.bbx.FavoriteBBXErrorLogger;
import bbx.FavoriteBBXErrorLoggerFactory;
import br.com.miretec.common.view.FavoriteCreateNewFolderDialog;
import br.com.miretec.common.view.FavoriteRestaurantsFragment;
import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi;
import discovery4.CardStackRequestFactory;
import discovery4.Clock2;
import discovery4.Locale2;
import discovery4.SectionResponseParser;
import favorite.cardstack.FavoriteCardstackFactory;
import favorite.cardstack.FavoriteDataSource;
import favorite.cardstack.FavoriteServiceDataSource;
import favorite.cardstack.RecommendationOverridesFactory;
import app.catalog.context.CardStackDelegate;
import app.di.config.AccessPointTracker;
import app.di.config.ConfigFactory;
import app.di.config.DiscoveryErrorTracker;
import app.di.config.RequestFactory;
import app.injection.singleton.DiscoverySectionEditor;
import dispatchers.DispatcherProvider;
import favorite.domain.FavoriteFolderAction;
import favorite.domain.FavoriteFolderRepositoryAdapter;
import domain.FavoriteFolderRepositoryAdapterFactory;
import favorite.domain.FavoriteSectionUseCase;
import favorite.domain.GetFavoriteRestaurants;
import domain.GetFavoriteRestaurantsFactory;
import favorite.domain.GetFavoriteSection;
import domain.GetFavoriteSectionFactory;
import app.dependencies.ViewModelProviderFactory;
import app.dependencies.ViewModelFactoryProvider;
import app.favorite.FavoriteIdsSource;
import config.flavor.FlavorConfig;
import app.action.handler.CardActionDispatcher;
import favorite.FavoriteCreateNewFolderDialogInjector;
import favorite.FavoriteRestaurantsFragmentInjector;
import app.di.instance.InstanceFactory;
import java.util.Map;
import app.merchant.errors.LikeSwitcherDelegate;
import tracking.accesspoint.ListAccessPoint;
import app.factory.sync.ErrorLogger;
import app.card.metadata.CardEventSender;
import modules.CardsModule;
import modules.CreateFolderModule;
import app.cards2.SimpleFactoryF;
import app.di.monitoring.ErrorReporter;
import app.chat.analytics.TabOriginMapper;
import favorite.di.ApiProvider;
import favorite.di.FavoriteCardstackApiProvider;
import favorite.di.StringProvider;
import app.discovery.query.QueryMapper;
import feed.remote.FeedRemoteSource;
import cx.cache.CacheFactory;
import cx.cache.FavoritesRepositoryImpl;
import api.request.ViewActionDelegateFactory;
import retrofit2.Retrofit;
import app.discovery.section.SectionListMapper;
import session.ConfigStoreProvider;
import app.session10.SessionIdSource;
import session.SessionIdSourceFactory;
import speed.TabSpeedFactory;
import app.session7.SessionStore;
import app.ui.StringResolver;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.di.tabs.FavoritesHeaderFactory;
import app.di.tabs.FeedDetailActionDelegate;
import app.di.tabs.TabsCoordinatorFactory;
import app.di.tabs.TabsPresenterFactory;
import tracking2.EventTracker;
import tracking2.ItemProvider;
import createfolder.CreateNewFolderViewModel;
import viewmodel.CreateNewFolderViewModelFactory;
import createfolder.FavoriteViewModel;
import viewmodel.FavoriteViewModelFactory;

/**
 * Entry point whose only member is the static builder() method; the component itself is reached
 * only through the builder it returns.
 */
public final class FavoriteComponent {
  /**
   * Each call returns a new, empty builder, so builders never share fields and one builder's
   * settings cannot leak into another component.
   */
  public static FavoritesComponent.FavoritesComponentBuilder builder() {
    return new FavoriteComponentBuilder();
  }

  /**
   * Holds the builder inputs until build(); every field starts null, and build() rejects the three
   * required ones if they are still null, while anchorPostId may stay null.
   */
  private static final class FavoriteComponentBuilder implements FavoritesComponent.FavoritesComponentBuilder {
    /**
     * Required: build() throws if this is still null, and FavoriteComponentImpl reads every
     * outside value through it.
     */
    private FavoritesDependencies dependencies;

    /**
     * Required: becomes the fixed value behind the component's ListAccessPoint provider, which
     * feeds the view model and the tabs presenter.
     */
    private ListAccessPoint listAccessPoint;

    private String anchorPostId;

    /**
     * Required: becomes the fixed value behind originProvider, which feeds the tabs presenter.
     */
    private TabOrigin tabOrigin;

    @Override
    public FavoriteComponentBuilder setListAccessPoint(ListAccessPoint listAccessPoint) {
      // The value passes through dagger.internal.Preconditions.checkNotNull before it is stored. A caller has to treat this setter
      // as non-nullable, even though anchorPostId's setter is not.
      this.listAccessPoint = dagger.internal.Preconditions.checkNotNull(listAccessPoint);
      return this;
    }

    @Override
    public FavoriteComponentBuilder setTabOrigin(TabOrigin tabOrigin) {
      // A null tabOrigin throws NullPointerException here, at the call, rather than later in
      // build().
      this.tabOrigin = dagger.internal.Preconditions.checkNotNull(tabOrigin);
      return this;
    }

    @Override
    public FavoriteComponentBuilder setDependencies(FavoritesDependencies dependencies) {
      // Calling a setter twice keeps only the last value, since each one simply overwrites its
      // field; returning the builder allows chained calls.
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FavoriteComponentBuilder setAnchorPostId(String anchorPostId) {
      // This is the only setter with no dagger.internal.Preconditions.checkNotNull wrapper, so a null anchorPostId is accepted and
      // reaches the component unchanged.
      this.anchorPostId = anchorPostId;
      return this;
    }

    @Override
    public FavoritesComponent build() {
      // Each check throws IllegalStateException naming the class if its field was never set; the
      // checks run in this order, so when several fields are missing only the first in this order
      // is reported.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, FavoritesDependencies.class);
      dagger.internal.Preconditions.checkBuilderRequirement(listAccessPoint, ListAccessPoint.class);
      dagger.internal.Preconditions.checkBuilderRequirement(tabOrigin, TabOrigin.class);
      // Each build() call creates a separate component with its own provider graph, so cached
      // instances are not shared between components built from the same builder.
      return new FavoriteComponentImpl(dependencies, listAccessPoint, anchorPostId, tabOrigin);
    }
  }

  /**
   * Owns the provider graph for one favorites component: fields are set once in initialize and
   * read by the two inject methods, and instances are shared across get() calls only where a
   * provider is wrapped in a caching provider.
   */
  private static final class FavoriteComponentImpl implements FavoritesComponent {
    /**
     * Kept for the inject methods, which call some FavoritesDependencies getters directly instead
     * of going through a provider field.
     */
    private final FavoritesDependencies dependencies;

    private final FavoriteComponentImpl self = this;

    /**
     * Yields the ListAccessPoint given to the builder; for each provider field in this class, the
     * declared type, not the field's name, tells what it yields.
     */
    private javax.inject.Provider<ListAccessPoint> provider;

    private javax.inject.Provider<SectionResponseParser> preferencesProvider;

    private javax.inject.Provider<Retrofit> retrofit;

    private javax.inject.Provider<FavoriteCardstackApi> cardstackApi;

    private javax.inject.Provider<ErrorLogger> imageProvider;

    private javax.inject.Provider<Clock2> tabProvider;

    private javax.inject.Provider<QueryMapper> trackerProvider;

    private javax.inject.Provider<Locale2> configProvider;

    private javax.inject.Provider<SessionIdSource> dispatcherProvider;

    private javax.inject.Provider<String> stringProvider;

    private javax.inject.Provider<BBXIdPack> localeProvider;

    private javax.inject.Provider<SessionStore> restaurantProvider;

    private javax.inject.Provider<AnalyticsTracker> cacheProvider;

    private javax.inject.Provider<DiscoveryErrorTracker> cardProvider;

    private javax.inject.Provider<EventTracker> cookieProvider;

    private javax.inject.Provider<ErrorReporter> authProvider;

    private javax.inject.Provider<FavoriteBBXErrorLogger> schedulerProvider;

    private javax.inject.Provider<CardEventSender> checkoutProvider;

    private javax.inject.Provider<ItemProvider> cacheFactoryProvider;

    private javax.inject.Provider<FlavorConfig> cardTrackerProvider;

    private javax.inject.Provider<RecommendationOverridesFactory> currencyProvider;

    private javax.inject.Provider<CardStackRequestFactory> userProvider;

    private javax.inject.Provider<FavoriteServiceDataSource> mapperProvider;

    private javax.inject.Provider<FavoriteDataSource> repositoryProvider;

    private javax.inject.Provider<FavoritesRepositoryImpl> repositoryImplProvider;

    private javax.inject.Provider<FeedRemoteSource> cardstackProvider;

    private javax.inject.Provider<SessionRepository2> navigationProvider;

    private javax.inject.Provider<FetchSession> sessionProvider;

    private javax.inject.Provider<StringResolver> folderRepositoryProvider;

    private javax.inject.Provider<GetFavoriteRestaurants> folderUseCaseProvider;

    private javax.inject.Provider<SuspendAction> favoriteUseCaseProvider;

    private javax.inject.Provider<AccessPointTracker> folderMapperProvider;

    private javax.inject.Provider<AccessPointReporter> favoriteMapperProvider;

    private javax.inject.Provider<SectionListMapper> analyticsProvider;

    private javax.inject.Provider<DiscoverySectionEditor> locationProvider;

    private javax.inject.Provider<GetFavoriteSection> restaurantUseCaseProvider;

    private javax.inject.Provider<FavoriteSectionUseCase> restaurantAdapterProvider;

    private javax.inject.Provider<ObserveSession> profileProvider;

    private javax.inject.Provider<ObserveLoggedIn> remoteConfigProvider;

    private javax.inject.Provider<FavoriteIdsSource> userRepositoryProvider;

    private javax.inject.Provider<DispatcherProvider> imageRepositoryProvider;

    private javax.inject.Provider<FavoriteSwitcherDelegate> favoriteSwitcherProvider;

    private javax.inject.Provider<LikeSwitcherDelegate> eventProvider;

    private javax.inject.Provider<FavoriteViewModel> viewModelProvider;

    private javax.inject.Provider<FavoriteFolderRepositoryAdapter> sharedProvider;

    private javax.inject.Provider<FavoriteFolderAction> dialogProvider;

    private javax.inject.Provider<CreateNewFolderViewModel> adapterProvider;

    /**
     * Keyed by view-model class; the value for each key is the provider that builds that view
     * model, and the whole map is handed to ViewModelFactoryProvider.
     */
    private javax.inject.Provider<Map<Class<? extends ViewModel>, dagger.internal.Provider<ViewModel>>> viewModelFactoryMap;

    private javax.inject.Provider<ViewModelProviderFactory> viewModelFactory;

    /**
     * The cached factory set on both the fragment and the dialog; it is read through this field
     * and cast at each injection site.
     */
    private javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

    private javax.inject.Provider<TabOrigin> originProvider;

    private javax.inject.Provider<TabOriginMapper> navigatorProvider;

    private javax.inject.Provider<FavoritesHeaderFactory> presenterProvider;

    private javax.inject.Provider<CardActionDispatcher> dialogPresenterProvider;

    private javax.inject.Provider<ViewActionDelegateFactory> stateProvider;

    private javax.inject.Provider<FeedDetailActionDelegate> folderPresenterProvider;

    private javax.inject.Provider<CardStackDelegate> folderViewModelProvider;

    /**
     * Private: only the builder's build() creates components, and only after its required-field
     * checks.
     */
    private FavoriteComponentImpl(FavoritesDependencies dependencies, ListAccessPoint listAccessPoint,
        String anchorPostId, TabOrigin tabOrigin) {

      // Assigned before initialize even though initialize uses its own parameter; the inject
      // methods are what read this field.
      this.dependencies = dependencies;
      // Called from the constructor, so every provider field is set before the component is
      // returned to the builder's caller.
      initialize(dependencies,listAccessPoint,anchorPostId,tabOrigin);

    }

    // Builds the provider graph for the favorites screen and its create-folder dialog.
    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesDependencies dependencies,
        final ListAccessPoint listAccessPoint, final String anchorPostId,
        final TabOrigin tabOrigin) {
      // provider and originProvider wrap fixed values through dagger.internal.InstanceFactory.create. They return the same
      // ListAccessPoint and TabOrigin that were given to the builder.
      this.provider = dagger.internal.InstanceFactory.create(listAccessPoint);
      // Reads dependencies.getRetrofit() on every get(); only the API provider on the next line
      // caches what is built from it.
      this.retrofit = new RetrofitProvider(dependencies);
      // SingleCheck keeps the first FavoriteCardstackApi built, so for this component Retrofit is
      // read once for it, and a later change in what dependencies returns is not picked up.
      this.cardstackApi = dagger.internal.SingleCheck.provider(FavoriteCardstackApiProvider.create(retrofit));
      // This and the next four lines are unwrapped adapters: every get() asks dependencies again,
      // so sharing depends only on what dependencies returns.
      this.preferencesProvider = new PreferencesProvider(dependencies);
      this.imageProvider = new ImageProvider(dependencies);
      this.tabProvider = new SchedulerProvider(dependencies);
      this.trackerProvider = new TrackerProvider(dependencies);
      this.configProvider = new ConfigProvider(dependencies);
      // These three use dagger.internal.DoubleCheck.provider, while most others use dagger.internal.SingleCheck.provider or no wrapper. The session-id
      // source is passed to the view model, the coordinator and setRouter, so how it is wrapped
      // decides whether they all see one instance.
      this.dispatcherProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) SessionIdSourceFactory.create());
      // DoubleCheck gives one String per component, so every consumer of stringProvider sees the
      // same value.
      this.stringProvider = dagger.internal.DoubleCheck.provider(StringProvider.create());
      // The shared BBXIdPack goes both to the favorites source factory and to the error logger
      // factory.
      this.localeProvider = dagger.internal.DoubleCheck.provider(ApiProvider.create());
      this.restaurantProvider = new RestaurantProvider(dependencies);
      this.cacheProvider = new CacheProvider(dependencies);
      // Combines the analytics tracker adapter with ConfigStoreProvider into a
      // DiscoveryErrorTracker provider; the raw cast on the next line reuses it as the
      // EventTracker provider behind a SingleCheck cache.
      this.cardProvider = ConfigFactory.create(cacheProvider, ConfigStoreProvider.create());
      this.cookieProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) cardProvider);
      this.authProvider = new ImageLoaderProvider(dependencies);
      // Not wrapped, so any caching of the error logger is left to FavoriteBBXErrorLoggerFactory.
      this.schedulerProvider = FavoriteBBXErrorLoggerFactory.create(BBXIdPackFactory.create(), authProvider, localeProvider);
      this.checkoutProvider = new CheckoutProvider(dependencies);
      // DoubleCheck gives one ItemProvider per component, even when it is read from several
      // threads.
      this.cacheFactoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) TabSpeedFactory.create());
      this.cardTrackerProvider = new NetworkStatusProvider(dependencies);
      // SingleCheck over InstanceFactory.getInstance() keeps the first
      // RecommendationOverridesFactory obtained for this component.
      this.currencyProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) InstanceFactory.getInstance());
      this.userProvider = new CardstackRepositoryProvider(dependencies);
      // The seventeen providers are passed by position and must match the factory's parameter
      // order; every field used here is assigned on an earlier line, since a field that is still
      // null at this point would be captured as null and fail only on get().
      this.mapperProvider = FavoriteCardstackFactory.create(cardstackApi, preferencesProvider, imageProvider, tabProvider, trackerProvider, configProvider, dispatcherProvider, stringProvider, localeProvider, restaurantProvider, cookieProvider, schedulerProvider, checkoutProvider, cacheFactoryProvider, cardTrackerProvider, currencyProvider, userProvider);
      // Caches the first FavoriteServiceDataSource, typed as FavoriteDataSource through the raw
      // cast; this is the instance that CacheFactory wraps.
      this.repositoryProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) mapperProvider);
      // FavoriteCardstackFactory's output goes through dagger.internal.SingleCheck.provider and then through CacheFactory.
      // Everything that needs favorites data (restaurants, section, folder adapter) reads
      // cardstackProvider and never reads mapperProvider directly.
      this.repositoryImplProvider = CacheFactory.createProvider(repositoryProvider);
      this.cardstackProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) repositoryImplProvider);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.sessionProvider = new UserProvider(dependencies);
      this.folderRepositoryProvider = new FolderRepositoryProvider(dependencies);
      // Builds the restaurant-list use case from the cached favorites source and the navigation,
      // session and folder-repository adapters; the SingleCheck on the next line makes every
      // favoriteUseCaseProvider.get() return the first one built.
      this.folderUseCaseProvider = GetFavoriteRestaurantsFactory.create(cardstackProvider, navigationProvider, sessionProvider, folderRepositoryProvider);
      this.favoriteUseCaseProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) folderUseCaseProvider);
      // Combines the analytics tracker adapter with the shared session-id source, so this tracker
      // and the view model see the same SessionIdSource.
      this.folderMapperProvider = RequestFactory.create(cacheProvider, dispatcherProvider);
      this.favoriteMapperProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) folderMapperProvider);
      this.analyticsProvider = new CurrencyProvider(dependencies);
      this.locationProvider = new LocationProvider(dependencies);
      // The section use case reads the same cached favorites source as the restaurant list, so
      // both work on one instance.
      this.restaurantUseCaseProvider = GetFavoriteSectionFactory.create(cardstackProvider, sessionProvider);
      this.restaurantAdapterProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) restaurantUseCaseProvider);
      // The next six lines are uncached adapters over dependencies, and each get() calls the
      // getter again.
      this.profileProvider = new ProfileProvider(dependencies);
      this.remoteConfigProvider = new RemoteConfigProvider(dependencies);
      this.userRepositoryProvider = new SessionProvider(dependencies);
      this.imageRepositoryProvider = new AnalyticsProvider(dependencies);
      this.favoriteSwitcherProvider = new AppStateProvider(dependencies);
      this.eventProvider = new ServiceProvider(dependencies);
      // The view model is wrapped with dagger.internal.DoubleCheck.provider. Both the view-model map and the coordinator
      // below read this same provider, so they get the same FavoriteViewModel object.
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(FavoriteViewModelFactory.create(CardsModule.create(), provider, favoriteUseCaseProvider, favoriteMapperProvider, analyticsProvider, locationProvider, restaurantAdapterProvider, profileProvider, remoteConfigProvider, userRepositoryProvider, imageRepositoryProvider, favoriteSwitcherProvider, eventProvider, dispatcherProvider));
      // The folder adapter sits over the same cached favorites source, and the dialog's view model
      // reaches it through the SingleCheck on the next line.
      this.sharedProvider = FavoriteFolderRepositoryAdapterFactory.create(cardstackProvider);
      this.dialogProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) sharedProvider);
      // DoubleCheck gives one CreateNewFolderViewModel per component, so repeated map lookups
      // return the same instance.
      this.adapterProvider = dagger.internal.DoubleCheck.provider(CreateNewFolderViewModelFactory.create(CreateFolderModule.create(), dialogProvider));
      // The map is sized for exactly two entries, FavoriteViewModel and CreateNewFolderViewModel.
      // A third view model needs a larger size and another put(...) call. The raw casts let the
      // typed providers fit the ViewModel value type.
      this.viewModelFactoryMap = dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(FavoriteViewModel.class, (javax.inject.Provider) viewModelProvider).put(CreateNewFolderViewModel.class, (javax.inject.Provider) adapterProvider).build();
      // Wraps the two-entry map; the raw cast lets the map provider pass as the argument type that
      // create takes.
      this.viewModelFactory = ViewModelFactoryProvider.create((javax.inject.Provider) viewModelFactoryMap);
      // SingleCheck makes factoryProvider return the first factory built, so the fragment and the
      // dialog receive the same factory object.
      this.factoryProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) viewModelFactory);
      this.originProvider = dagger.internal.InstanceFactory.create(tabOrigin);
      this.navigatorProvider = new OriginProvider(dependencies);
      // The tabs presenter combines the builder's TabOrigin and ListAccessPoint with the mapper
      // from dependencies; it is unwrapped, so caching depends on TabsPresenterFactory.
      this.presenterProvider = TabsPresenterFactory.create(originProvider, provider, (javax.inject.Provider) navigatorProvider);
      this.dialogPresenterProvider = new FavoriteCreateProvider(dependencies);
      // SimpleFactoryF.create() behind SingleCheck gives one ViewActionDelegateFactory per
      // component.
      this.stateProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) SimpleFactoryF.create());
      // Arguments go in this order: the shared session-id source, the DoubleCheck view model, the
      // tabs presenter, the action dispatcher and the cached delegate factory.
      this.folderPresenterProvider = TabsCoordinatorFactory.create(dispatcherProvider, (javax.inject.Provider) viewModelProvider, (javax.inject.Provider) presenterProvider, dialogPresenterProvider, stateProvider);
      // Typed as CardStackDelegate through the raw cast; this is what the fragment receives as its
      // card-stack delegate.
      this.folderViewModelProvider = dagger.internal.SingleCheck.provider((javax.inject.Provider) folderPresenterProvider);
    }

    /**
     * Sets seven members on the fragment and returns the same instance: three come from providers
     * and four straight from dependencies.
     */
    private FavoriteRestaurantsFragment injectRestaurantsFragment2(
        FavoriteRestaurantsFragment instance) {
      // The cast is needed because the cached field is read through a raw provider; the same
      // factory object also goes to the dialog.
      FavoriteRestaurantsFragmentInjector.setViewModelProviderFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      // Because the session-id source is wrapped in DoubleCheck, the fragment gets the same
      // SessionIdSource as the view model and the coordinator.
      FavoriteRestaurantsFragmentInjector.setViewReferenceIdProvider(instance, (SessionIdSource) dispatcherProvider.get());
      // Values read straight from dependencies pass through dagger.internal.Preconditions.checkNotNullFromComponent, the same way every
      // provider's get() does.
      FavoriteRestaurantsFragmentInjector.setErrorMessageHandler(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogSuccess()));
      FavoriteRestaurantsFragmentInjector.setCardStackConfig(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationProvider3()));
      // Each folderViewModelProvider.get() hands the navigator whatever the dagger.internal.SingleCheck.provider wrapper
      // returns. That wrapper is built once per component.
      FavoriteRestaurantsFragmentInjector.setCardStackDelegate(instance, folderViewModelProvider.get());
      // A null from any of these getters throws NullPointerException in the middle of injection,
      // and the members set before it stay set.
      FavoriteRestaurantsFragmentInjector.setNavigator(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      FavoriteRestaurantsFragmentInjector.setPririMexFilterActionViewHandler(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.surveyQuestions()));
      return instance;
    }

    /**
     * Sets the same factory twice, once through the base dialog class injector and once through
     * the dialog's own setter; both calls get one object because factoryProvider caches it.
     */
    private FavoriteCreateNewFolderDialog injectCreateFolderDialog2(
        FavoriteCreateNewFolderDialog instance) {
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      FavoriteCreateNewFolderDialogInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      return instance;
    }

    /**
     * Public entry point; the helper's return value is dropped because the fragment is changed in
     * place.
     */
    @Override
    public void injectRestaurantsFragment(FavoriteRestaurantsFragment fragment) {
      injectRestaurantsFragment2(fragment);
    }

    /**
     * Same pattern for the dialog, which receives only the view-model factory.
     */
    @Override
    public void injectCreateFolderDialog(FavoriteCreateNewFolderDialog dialog) {
      injectCreateFolderDialog2(dialog);
    }

    /**
     * Adapter that reads Retrofit from dependencies on each get(); only the API provider uses it.
     */
    private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
      private final FavoritesDependencies dependencies;

      RetrofitProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if dependencies returns null, rather than passing null into
        // the graph.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
      }
    }

    /**
     * Pass-through for getSectionResponseParser(), given uncached to the favorites source factory.
     */
    private static final class PreferencesProvider implements javax.inject.Provider<SectionResponseParser> {
      private final FavoritesDependencies dependencies;

      PreferencesProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SectionResponseParser get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSectionResponseParser());
      }
    }

    /**
     * Supplies the ErrorLogger from getErrorLogger(); FavoriteCardstackFactory is its only
     * consumer.
     */
    private static final class ImageProvider implements javax.inject.Provider<ErrorLogger> {
      private final FavoritesDependencies dependencies;

      ImageProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorLogger get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getErrorLogger());
      }
    }

    /**
     * Yields a Clock2 from getClock() on each call; FavoriteCardstackFactory is its only consumer.
     */
    private static final class SchedulerProvider implements javax.inject.Provider<Clock2> {
      private final FavoritesDependencies dependencies;

      SchedulerProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getClock());
      }
    }

    /**
     * QueryMapper pass-through, read again on every get().
     */
    private static final class TrackerProvider implements javax.inject.Provider<QueryMapper> {
      private final FavoritesDependencies dependencies;

      TrackerProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public QueryMapper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getQueryMapper());
      }
    }

    /**
     * Locale2 pass-through for the favorites source factory.
     */
    private static final class ConfigProvider implements javax.inject.Provider<Locale2> {
      private final FavoritesDependencies dependencies;

      ConfigProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Locale2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocale());
      }
    }

    /**
     * The value comes from getLogger() and is typed SessionStore; consumers get it through
     * restaurantProvider.
     */
    private static final class RestaurantProvider implements javax.inject.Provider<SessionStore> {
      private final FavoritesDependencies dependencies;

      RestaurantProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SessionStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLogger());
      }
    }

    /**
     * AnalyticsTracker from getHttpClient2(); ConfigFactory and RequestFactory both take this
     * provider, and each of them decides about caching.
     */
    private static final class CacheProvider implements javax.inject.Provider<AnalyticsTracker> {
      private final FavoritesDependencies dependencies;

      CacheProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getHttpClient2());
      }
    }

    /**
     * ErrorReporter from getDispatcherProvider(); only the BBX error logger factory takes it.
     */
    private static final class ImageLoaderProvider implements javax.inject.Provider<ErrorReporter> {
      private final FavoritesDependencies dependencies;

      ImageLoaderProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorReporter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
      }
    }

    /**
     * CardEventSender pass-through for the favorites source factory.
     */
    private static final class CheckoutProvider implements javax.inject.Provider<CardEventSender> {
      private final FavoritesDependencies dependencies;

      CheckoutProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CardEventSender get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCardEventSender());
      }
    }

    /**
     * FlavorConfig from getSchedulers(), read again on each get().
     */
    private static final class NetworkStatusProvider implements javax.inject.Provider<FlavorConfig> {
      private final FavoritesDependencies dependencies;

      NetworkStatusProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlavorConfig get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSchedulers());
      }
    }

    /**
     * CardStackRequestFactory from getConfigProvider2(), passed as the last argument to
     * FavoriteCardstackFactory.
     */
    private static final class CardstackRepositoryProvider implements javax.inject.Provider<CardStackRequestFactory> {
      private final FavoritesDependencies dependencies;

      CardstackRepositoryProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CardStackRequestFactory get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getConfigProvider2());
      }
    }

    /**
     * SessionRepository2 from getAppConfig(), used by the restaurant-list use case.
     */
    private static final class NavigationProvider implements javax.inject.Provider<SessionRepository2> {
      private final FavoritesDependencies dependencies;

      NavigationProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SessionRepository2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppConfig());
      }
    }

    /**
     * FetchSession from getUserRepository(); both favorites use cases receive this adapter.
     */
    private static final class UserProvider implements javax.inject.Provider<FetchSession> {
      private final FavoritesDependencies dependencies;

      UserProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FetchSession get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserRepository());
      }
    }

    /**
     * StringResolver from getFeatureFlags2(), used by the restaurant-list use case.
     */
    private static final class FolderRepositoryProvider implements javax.inject.Provider<StringResolver> {
      private final FavoritesDependencies dependencies;

      FolderRepositoryProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StringResolver get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFeatureFlags2());
      }
    }

    /**
     * SectionListMapper from getSectionListMapper(), handed to the view model.
     */
    private static final class CurrencyProvider implements javax.inject.Provider<SectionListMapper> {
      private final FavoritesDependencies dependencies;

      CurrencyProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SectionListMapper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSectionListMapper());
      }
    }

    /**
     * DiscoverySectionEditor pass-through for the view model.
     */
    private static final class LocationProvider implements javax.inject.Provider<DiscoverySectionEditor> {
      private final FavoritesDependencies dependencies;

      LocationProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DiscoverySectionEditor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDiscoverySectionEditor());
      }
    }

    /**
     * ObserveSession from getUserSession3(), passed to the view model.
     */
    private static final class ProfileProvider implements javax.inject.Provider<ObserveSession> {
      private final FavoritesDependencies dependencies;

      ProfileProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ObserveSession get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSession3());
      }
    }

    /**
     * ObserveLoggedIn from getRouter(), passed to the view model.
     */
    private static final class RemoteConfigProvider implements javax.inject.Provider<ObserveLoggedIn> {
      private final FavoritesDependencies dependencies;

      RemoteConfigProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ObserveLoggedIn get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRouter());
      }
    }

    /**
     * FavoriteIdsSource from getTracker(), passed to the view model.
     */
    private static final class SessionProvider implements javax.inject.Provider<FavoriteIdsSource> {
      private final FavoritesDependencies dependencies;

      SessionProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoriteIdsSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTracker());
      }
    }

    /**
     * DispatcherProvider from getTimeProvider(), passed to the view model.
     */
    private static final class AnalyticsProvider implements javax.inject.Provider<DispatcherProvider> {
      private final FavoritesDependencies dependencies;

      AnalyticsProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatcherProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTimeProvider());
      }
    }

    /**
     * FavoriteSwitcherDelegate from dialogImages(), passed to the view model.
     */
    private static final class AppStateProvider implements javax.inject.Provider<FavoriteSwitcherDelegate> {
      private final FavoritesDependencies dependencies;

      AppStateProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoriteSwitcherDelegate get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogImages());
      }
    }

    /**
     * LikeSwitcherDelegate from dialogTracking(), the last view-model argument before the
     * session-id source.
     */
    private static final class ServiceProvider implements javax.inject.Provider<LikeSwitcherDelegate> {
      private final FavoritesDependencies dependencies;

      ServiceProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public LikeSwitcherDelegate get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogTracking());
      }
    }

    /**
     * TabOriginMapper from getOrderDependencies(); only the tabs presenter uses it.
     */
    private static final class OriginProvider implements javax.inject.Provider<TabOriginMapper> {
      private final FavoritesDependencies dependencies;

      OriginProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TabOriginMapper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getOrderDependencies());
      }
    }

    /**
     * CardActionDispatcher from dialogResponses(), passed uncached to the tabs coordinator.
     */
    private static final class FavoriteCreateProvider implements javax.inject.Provider<CardActionDispatcher> {
      private final FavoritesDependencies dependencies;

      FavoriteCreateProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CardActionDispatcher get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogResponses());
      }
    }
  }
}
