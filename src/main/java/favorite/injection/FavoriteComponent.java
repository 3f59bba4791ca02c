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
 * Hand-written component for the favorites screen and its create-folder dialog. Callers get it
 * only through builder(), which hides the implementation class.
 */
public final class FavoriteComponent {
  public static FavoritesComponent.FavoritesComponentBuilder builder() {
    return new FavoriteComponentBuilder();
  }

  /**
   * Collects the inputs for one component. dependencies, listAccessPoint and tabOrigin are
   * required and checked in build(). anchorPostId is optional and is stored as given.
   */
  private static final class FavoriteComponentBuilder implements FavoritesComponent.FavoritesComponentBuilder {
    private FavoritesDependencies dependencies;

    private ListAccessPoint listAccessPoint;

    private String anchorPostId;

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
      this.tabOrigin = dagger.internal.Preconditions.checkNotNull(tabOrigin);
      return this;
    }

    @Override
    public FavoriteComponentBuilder setDependencies(FavoritesDependencies dependencies) {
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
      // The three required inputs are checked here, at build time. A builder that skips any of
      // setDependencies, setListAccessPoint or setTabOrigin fails in build(), not later during
      // injection.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, FavoritesDependencies.class);
      dagger.internal.Preconditions.checkBuilderRequirement(listAccessPoint, ListAccessPoint.class);
      dagger.internal.Preconditions.checkBuilderRequirement(tabOrigin, TabOrigin.class);
      // anchorPostId goes to the component but is never read by initialize() or any provider shown
      // here.
      return new FavoriteComponentImpl(dependencies, listAccessPoint, anchorPostId, tabOrigin);
    }
  }

  /**
   * Holds the provider graph that initialize() builds. Each component instance owns its own cached
   * view models, so two components never share a FavoriteViewModel.
   */
  private static final class FavoriteComponentImpl implements FavoritesComponent {
    private final FavoritesDependencies dependencies;

    /**
     * The field is kept but nothing in this class reads it.
     */
    private final FavoriteComponentImpl self = this;

    private y63.a_2<ListAccessPoint> provider;

    private y63.a_2<SectionResponseParser> preferencesProvider;

    private y63.a_2<Retrofit> retrofit;

    private y63.a_2<FavoriteCardstackApi> cardstackApi;

    private y63.a_2<ErrorLogger> imageProvider;

    private y63.a_2<Clock2> tabProvider;

    private y63.a_2<QueryMapper> trackerProvider;

    private y63.a_2<Locale2> configProvider;

    private y63.a_2<SessionIdSource> dispatcherProvider;

    private y63.a_2<String> stringProvider;

    private y63.a_2<BBXIdPack> localeProvider;

    private y63.a_2<SessionStore> restaurantProvider;

    private y63.a_2<AnalyticsTracker> cacheProvider;

    private y63.a_2<DiscoveryErrorTracker> cardProvider;

    private y63.a_2<EventTracker> cookieProvider;

    private y63.a_2<ErrorReporter> authProvider;

    private y63.a_2<FavoriteBBXErrorLogger> schedulerProvider;

    private y63.a_2<CardEventSender> checkoutProvider;

    private y63.a_2<ItemProvider> cacheFactoryProvider;

    private y63.a_2<FlavorConfig> cardTrackerProvider;

    private y63.a_2<RecommendationOverridesFactory> currencyProvider;

    private y63.a_2<CardStackRequestFactory> userProvider;

    private y63.a_2<FavoriteServiceDataSource> mapperProvider;

    private y63.a_2<FavoriteDataSource> repositoryProvider;

    private y63.a_2<FavoritesRepositoryImpl> repositoryImplProvider;

    private y63.a_2<FeedRemoteSource> cardstackProvider;

    private y63.a_2<SessionRepository2> navigationProvider;

    private y63.a_2<FetchSession> sessionProvider;

    private y63.a_2<StringResolver> folderRepositoryProvider;

    private y63.a_2<GetFavoriteRestaurants> folderUseCaseProvider;

    private y63.a_2<SuspendAction> favoriteUseCaseProvider;

    private y63.a_2<AccessPointTracker> folderMapperProvider;

    private y63.a_2<AccessPointReporter> favoriteMapperProvider;

    private y63.a_2<SectionListMapper> analyticsProvider;

    private y63.a_2<DiscoverySectionEditor> locationProvider;

    private y63.a_2<GetFavoriteSection> restaurantUseCaseProvider;

    private y63.a_2<FavoriteSectionUseCase> restaurantAdapterProvider;

    private y63.a_2<ObserveSession> profileProvider;

    private y63.a_2<ObserveLoggedIn> remoteConfigProvider;

    private y63.a_2<FavoriteIdsSource> userRepositoryProvider;

    private y63.a_2<DispatcherProvider> imageRepositoryProvider;

    private y63.a_2<FavoriteSwitcherDelegate> favoriteSwitcherProvider;

    private y63.a_2<LikeSwitcherDelegate> eventProvider;

    private y63.a_2<FavoriteViewModel> viewModelProvider;

    private y63.a_2<FavoriteFolderRepositoryAdapter> sharedProvider;

    private y63.a_2<FavoriteFolderAction> dialogProvider;

    private y63.a_2<CreateNewFolderViewModel> adapterProvider;

    private y63.a_2<Map<Class<? extends ViewModel>, y63.a_2<ViewModel>>> viewModelFactoryMap;

    private y63.a_2<ViewModelProviderFactory> viewModelFactory;

    private y63.a_2<ViewModelProvider.Factory> factoryProvider;

    private y63.a_2<TabOrigin> originProvider;

    private y63.a_2<TabOriginMapper> navigatorProvider;

    private y63.a_2<FavoritesHeaderFactory> presenterProvider;

    private y63.a_2<CardActionDispatcher> dialogPresenterProvider;

    private y63.a_2<ViewActionDelegateFactory> stateProvider;

    private y63.a_2<FeedDetailActionDelegate> folderPresenterProvider;

    private y63.a_2<CardStackDelegate> folderViewModelProvider;

    private FavoriteComponentImpl(FavoritesDependencies dependencies, ListAccessPoint listAccessPoint,
        String anchorPostId, TabOrigin tabOrigin) {

      this.dependencies = dependencies;
      // The graph is built once, here in the constructor. The inject methods only read providers
      // that are already set, so calling them before initialize() has run would throw
      // NullPointerException.
      initialize(dependencies,listAccessPoint,anchorPostId,tabOrigin);

    }

    // Builds the provider graph for the favorites screen and its create-folder dialog.
    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesDependencies dependencies,
        final ListAccessPoint listAccessPoint, final String anchorPostId,
        final TabOrigin tabOrigin) {
      // provider and originProvider wrap fixed values through z53.f_2.a. They return the same
      // ListAccessPoint and TabOrigin that were given to the builder.
      this.provider = z53.f_2.a(listAccessPoint);
      this.retrofit = new RetrofitProvider(dependencies);
      // Each of these is built from fields assigned on earlier lines, so the assignments must stay
      // in dependency order. Moving a line above the provider it reads passes null into the
      // factory.
      this.cardstackApi = z53.l_2.a(FavoriteCardstackApiProvider.create(retrofit));
      this.preferencesProvider = new PreferencesProvider(dependencies);
      this.imageProvider = new ImageProvider(dependencies);
      this.tabProvider = new SchedulerProvider(dependencies);
      this.trackerProvider = new TrackerProvider(dependencies);
      this.configProvider = new ConfigProvider(dependencies);
      // These three use z53.d_2.b, while most others use z53.l_2.a or no wrapper. The session-id
      // source is passed to the view model, the coordinator and setRouter, so how it is wrapped
      // decides whether they all see one instance.
      this.dispatcherProvider = z53.d_2.b((y63.a_2) SessionIdSourceFactory.create());
      this.stringProvider = z53.d_2.b(StringProvider.create());
      this.localeProvider = z53.d_2.b(ApiProvider.create());
      this.restaurantProvider = new RestaurantProvider(dependencies);
      this.cacheProvider = new CacheProvider(dependencies);
      // cacheProvider feeds both ConfigFactory here and RequestFactory below. If it is reordered,
      // both branches must still come after it.
      this.cardProvider = ConfigFactory.create(cacheProvider, ConfigStoreProvider.create());
      this.cookieProvider = z53.l_2.a((y63.a_2) cardProvider);
      this.authProvider = new ImageLoaderProvider(dependencies);
      // Built from authProvider and localeProvider, so both must already be assigned at this
      // point.
      this.schedulerProvider = FavoriteBBXErrorLoggerFactory.create(BBXIdPackFactory.create(), authProvider, localeProvider);
      this.checkoutProvider = new CheckoutProvider(dependencies);
      this.cacheFactoryProvider = z53.d_2.b((y63.a_2) TabSpeedFactory.create());
      this.cardTrackerProvider = new NetworkStatusProvider(dependencies);
      this.currencyProvider = z53.l_2.a((y63.a_2) InstanceFactory.getInstance());
      this.userProvider = new CardstackRepositoryProvider(dependencies);
      // This factory takes 17 positional providers, several of the same general kind. A wrong
      // order may not show up as a type error, so check each argument against the create signature
      // before moving any of them.
      this.mapperProvider = FavoriteCardstackFactory.create(cardstackApi, preferencesProvider, imageProvider, tabProvider, trackerProvider, configProvider, dispatcherProvider, stringProvider, localeProvider, restaurantProvider, cookieProvider, schedulerProvider, checkoutProvider, cacheFactoryProvider, cardTrackerProvider, currencyProvider, userProvider);
      this.repositoryProvider = z53.l_2.a((y63.a_2) mapperProvider);
      // FavoriteCardstackFactory's output goes through z53.l_2.a and then through CacheFactory.
      // Everything that needs favorites data (restaurants, section, folder adapter) reads
      // cardstackProvider and never reads mapperProvider directly.
      this.repositoryImplProvider = CacheFactory.createProvider(repositoryProvider);
      this.cardstackProvider = z53.l_2.a((y63.a_2) repositoryImplProvider);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.sessionProvider = new UserProvider(dependencies);
      this.folderRepositoryProvider = new FolderRepositoryProvider(dependencies);
      // The restaurant list and the section use case both start from cardstackProvider and
      // sessionProvider. The section use case needs only those two.
      this.folderUseCaseProvider = GetFavoriteRestaurantsFactory.create(cardstackProvider, navigationProvider, sessionProvider, folderRepositoryProvider);
      this.favoriteUseCaseProvider = z53.l_2.a((y63.a_2) folderUseCaseProvider);
      this.folderMapperProvider = RequestFactory.create(cacheProvider, dispatcherProvider);
      this.favoriteMapperProvider = z53.l_2.a((y63.a_2) folderMapperProvider);
      this.analyticsProvider = new CurrencyProvider(dependencies);
      this.locationProvider = new LocationProvider(dependencies);
      this.restaurantUseCaseProvider = GetFavoriteSectionFactory.create(cardstackProvider, sessionProvider);
      this.restaurantAdapterProvider = z53.l_2.a((y63.a_2) restaurantUseCaseProvider);
      this.profileProvider = new ProfileProvider(dependencies);
      this.remoteConfigProvider = new RemoteConfigProvider(dependencies);
      this.userRepositoryProvider = new SessionProvider(dependencies);
      this.imageRepositoryProvider = new AnalyticsProvider(dependencies);
      this.favoriteSwitcherProvider = new AppStateProvider(dependencies);
      this.eventProvider = new ServiceProvider(dependencies);
      // The view model is wrapped with z53.d_2.b. Both the view-model map and the coordinator
      // below read this same provider, so they get the same FavoriteViewModel object.
      this.viewModelProvider = z53.d_2.b(FavoriteViewModelFactory.create(CardsModule.create(), provider, favoriteUseCaseProvider, favoriteMapperProvider, analyticsProvider, locationProvider, restaurantAdapterProvider, profileProvider, remoteConfigProvider, userRepositoryProvider, imageRepositoryProvider, favoriteSwitcherProvider, eventProvider, dispatcherProvider));
      this.sharedProvider = FavoriteFolderRepositoryAdapterFactory.create(cardstackProvider);
      this.dialogProvider = z53.l_2.a((y63.a_2) sharedProvider);
      // Built only from dialogProvider, which in turn depends only on cardstackProvider. The
      // dialog's view model does not use the restaurant-list inputs.
      this.adapterProvider = z53.d_2.b(CreateNewFolderViewModelFactory.create(CreateFolderModule.create(), dialogProvider));
      // The map is sized for exactly two entries, FavoriteViewModel and CreateNewFolderViewModel.
      // A third view model needs a larger size and another c(...) call. The raw casts let the
      // typed providers fit the ViewModel value type.
      this.viewModelFactoryMap = z53.i_2.<Class<? extends ViewModel>, ViewModel>b(2).c(FavoriteViewModel.class, (y63.a_2) viewModelProvider).c(CreateNewFolderViewModel.class, (y63.a_2) adapterProvider).b();
      this.viewModelFactory = ViewModelFactoryProvider.create((y63.a_2) viewModelFactoryMap);
      // Both the fragment and the dialog read this one factory, so every view model they request
      // has to be a key in viewModelFactoryMap.
      this.factoryProvider = z53.l_2.a((y63.a_2) viewModelFactory);
      this.originProvider = z53.f_2.a(tabOrigin);
      this.navigatorProvider = new OriginProvider(dependencies);
      // The header needs originProvider and provider, so the builder's tabOrigin and
      // listAccessPoint both reach it.
      this.presenterProvider = TabsPresenterFactory.create(originProvider, provider, (y63.a_2) navigatorProvider);
      this.dialogPresenterProvider = new FavoriteCreateProvider(dependencies);
      this.stateProvider = z53.l_2.a((y63.a_2) SimpleFactoryF.create());
      // The coordinator takes the same cached view-model provider as the factory map. Its state
      // then refers to the view model the fragment gets from the factory.
      this.folderPresenterProvider = TabsCoordinatorFactory.create(dispatcherProvider, (y63.a_2) viewModelProvider, (y63.a_2) presenterProvider, dialogPresenterProvider, stateProvider);
      this.folderViewModelProvider = z53.l_2.a((y63.a_2) folderPresenterProvider);
    }

    /**
     * Injection order follows the listed setter calls. The factory and router come from the graph,
     * and the config, analytics, presenter and image-loader values are read from dependencies on
     * every call.
     */
    private FavoriteRestaurantsFragment injectRestaurantsFragment2(
        FavoriteRestaurantsFragment instance) {
      FavoriteRestaurantsFragmentInjector.setViewModelProviderFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      FavoriteRestaurantsFragmentInjector.setViewReferenceIdProvider(instance, (SessionIdSource) dispatcherProvider.get());
      // Values read straight from dependencies pass through dagger.internal.Preconditions.checkNotNullFromComponent, the same way every
      // provider's get() does.
      FavoriteRestaurantsFragmentInjector.setErrorMessageHandler(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogSuccess()));
      FavoriteRestaurantsFragmentInjector.setCardStackConfig(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationProvider3()));
      // Each folderViewModelProvider.get() hands the navigator whatever the z53.l_2.a wrapper
      // returns. That wrapper is built once per component.
      FavoriteRestaurantsFragmentInjector.setCardStackDelegate(instance, folderViewModelProvider.get());
      FavoriteRestaurantsFragmentInjector.setNavigator(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      FavoriteRestaurantsFragmentInjector.setPririMexFilterActionViewHandler(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.surveyQuestions()));
      return instance;
    }

    private FavoriteCreateNewFolderDialog injectCreateFolderDialog2(
        FavoriteCreateNewFolderDialog instance) {
      // The same factory instance is set twice, once through the base dialog injector and once
      // through the dialog's own injector. Both fields must be set before the dialog asks for a
      // view model.
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      FavoriteCreateNewFolderDialogInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) factoryProvider.get());
      return instance;
    }

    @Override
    public void injectRestaurantsFragment(FavoriteRestaurantsFragment fragment) {
      injectRestaurantsFragment2(fragment);
    }

    @Override
    public void injectCreateFolderDialog(FavoriteCreateNewFolderDialog dialog) {
      injectCreateFolderDialog2(dialog);
    }

    /**
     * Each nested provider reads its value from dependencies on every get() and caches nothing.
     * Where a value is reused across calls depends on the z53 wrapper placed around it in
     * initialize().
     */
    private static final class RetrofitProvider implements y63.a_2<Retrofit> {
      private final FavoritesDependencies dependencies;

      RetrofitProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Retrofit get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRetrofit());
      }
    }

    private static final class PreferencesProvider implements y63.a_2<SectionResponseParser> {
      private final FavoritesDependencies dependencies;

      PreferencesProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SectionResponseParser get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSectionResponseParser());
      }
    }

    private static final class ImageProvider implements y63.a_2<ErrorLogger> {
      private final FavoritesDependencies dependencies;

      ImageProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorLogger get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getErrorLogger());
      }
    }

    private static final class SchedulerProvider implements y63.a_2<Clock2> {
      private final FavoritesDependencies dependencies;

      SchedulerProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getClock());
      }
    }

    private static final class TrackerProvider implements y63.a_2<QueryMapper> {
      private final FavoritesDependencies dependencies;

      TrackerProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public QueryMapper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getQueryMapper());
      }
    }

    private static final class ConfigProvider implements y63.a_2<Locale2> {
      private final FavoritesDependencies dependencies;

      ConfigProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Locale2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocale());
      }
    }

    private static final class RestaurantProvider implements y63.a_2<SessionStore> {
      private final FavoritesDependencies dependencies;

      RestaurantProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SessionStore get() {
        // The provider, the type and the getter all have different names (RestaurantProvider,
        // SessionStore and getLogger). Go by the declared type when tracing a value.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLogger());
      }
    }

    private static final class CacheProvider implements y63.a_2<AnalyticsTracker> {
      private final FavoritesDependencies dependencies;

      CacheProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        // Returns AnalyticsTracker from getHttpClient2. Rely on the declared types, not on the
        // getter or class names.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getHttpClient2());
      }
    }

    private static final class ImageLoaderProvider implements y63.a_2<ErrorReporter> {
      private final FavoritesDependencies dependencies;

      ImageLoaderProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorReporter get() {
        // ImageLoaderProvider returns ErrorReporter from getDispatcherProvider. Its type is what
        // FavoriteBBXErrorLoggerFactory receives as authProvider.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
      }
    }

    private static final class CheckoutProvider implements y63.a_2<CardEventSender> {
      private final FavoritesDependencies dependencies;

      CheckoutProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CardEventSender get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCardEventSender());
      }
    }

    private static final class NetworkStatusProvider implements y63.a_2<FlavorConfig> {
      private final FavoritesDependencies dependencies;

      NetworkStatusProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FlavorConfig get() {
        // NetworkStatusProvider returns FlavorConfig from getSchedulers.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSchedulers());
      }
    }

    private static final class CardstackRepositoryProvider implements y63.a_2<CardStackRequestFactory> {
      private final FavoritesDependencies dependencies;

      CardstackRepositoryProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CardStackRequestFactory get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getConfigProvider2());
      }
    }

    private static final class NavigationProvider implements y63.a_2<SessionRepository2> {
      private final FavoritesDependencies dependencies;

      NavigationProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SessionRepository2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppConfig());
      }
    }

    private static final class UserProvider implements y63.a_2<FetchSession> {
      private final FavoritesDependencies dependencies;

      UserProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FetchSession get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserRepository());
      }
    }

    private static final class FolderRepositoryProvider implements y63.a_2<StringResolver> {
      private final FavoritesDependencies dependencies;

      FolderRepositoryProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StringResolver get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFeatureFlags2());
      }
    }

    private static final class CurrencyProvider implements y63.a_2<SectionListMapper> {
      private final FavoritesDependencies dependencies;

      CurrencyProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SectionListMapper get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSectionListMapper());
      }
    }

    private static final class LocationProvider implements y63.a_2<DiscoverySectionEditor> {
      private final FavoritesDependencies dependencies;

      LocationProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DiscoverySectionEditor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDiscoverySectionEditor());
      }
    }

    private static final class ProfileProvider implements y63.a_2<ObserveSession> {
      private final FavoritesDependencies dependencies;

      ProfileProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ObserveSession get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSession3());
      }
    }

    private static final class RemoteConfigProvider implements y63.a_2<ObserveLoggedIn> {
      private final FavoritesDependencies dependencies;

      RemoteConfigProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ObserveLoggedIn get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRouter());
      }
    }

    private static final class SessionProvider implements y63.a_2<FavoriteIdsSource> {
      private final FavoritesDependencies dependencies;

      SessionProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoriteIdsSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTracker());
      }
    }

    private static final class AnalyticsProvider implements y63.a_2<DispatcherProvider> {
      private final FavoritesDependencies dependencies;

      AnalyticsProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatcherProvider get() {
        // AnalyticsProvider returns DispatcherProvider from getTimeProvider. It is passed to the
        // view model as imageRepositoryProvider.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getTimeProvider());
      }
    }

    private static final class AppStateProvider implements y63.a_2<FavoriteSwitcherDelegate> {
      private final FavoritesDependencies dependencies;

      AppStateProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoriteSwitcherDelegate get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogImages());
      }
    }

    private static final class ServiceProvider implements y63.a_2<LikeSwitcherDelegate> {
      private final FavoritesDependencies dependencies;

      ServiceProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public LikeSwitcherDelegate get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dialogTracking());
      }
    }

    private static final class OriginProvider implements y63.a_2<TabOriginMapper> {
      private final FavoritesDependencies dependencies;

      OriginProvider(FavoritesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TabOriginMapper get() {
        // Returns TabOriginMapper from getOrderDependencies. initialize() casts it to a raw type
        // for the header presenter factory.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getOrderDependencies());
      }
    }

    private static final class FavoriteCreateProvider implements y63.a_2<CardActionDispatcher> {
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
