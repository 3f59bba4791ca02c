package feed.container;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.card.metadata.CardEventSender;
import app.discovery.section.SectionListMapper;
import app.favorite.FavoriteIdsSource;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.feed.factory.ObserveLoggedIn;
import app.feed.factory.ObserveSession;
import app.feed.tracking.FeedAnalytics;
import app.feed.tracking.ViewReferenceRegistry;
import app.injection.singleton.DiscoverySectionEditor;
import app.merchant.errors.LikeSwitcherDelegate;
import app.settings.di2.ScreenFactory;
import dispatchers.DispatcherProvider;
import feedcontent.FeedContentUseCase;
import feedcontent.FeedSectionUseCase;
import pelverix.FeedStateHolder;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a FeedContainerViewModel from seventeen providers, resolving each one again on every get().
 */
public final class FeedContainerViewModelFactory implements Factory<FeedContainerViewModel> {
  private final Provider<FeedStateHolder> viewStateProvider;

  private final Provider<FeedContentUseCase> getFeedContentUseCaseProvider;

  private final Provider<FeedAnalytics> viewEventsRouterProvider;

  private final Provider<SectionListMapper> discoverySectionModelToUiCardMapperProvider;

  private final Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider;

  private final Provider<FeedSectionUseCase> getFeedSectionUseCaseProvider;

  private final Provider<ObserveSession> getSessionAddressFlowProvider;

  private final Provider<ObserveLoggedIn> isUserLoggedFlowProvider;

  private final Provider<FavoriteIdsSource> onFavoriteUpdateFlowProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider;

  private final Provider<LikeSwitcherDelegate> likeSwitcherDelegateProvider;

  private final Provider<ViewReferenceRegistry> viewReferenceIdProviderProvider;

  private final Provider<ScreenFactory> attributesFactoryProvider;

  private final Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider;

  private final Provider<CardActionDispatcher> actionHandlerProviderProvider;

  private final Provider<CardEventSender> dynamicContentEventsRouterProvider;

  public FeedContainerViewModelFactory(Provider<FeedStateHolder> viewStateProvider,
      Provider<FeedContentUseCase> getFeedContentUseCaseProvider,
      Provider<FeedAnalytics> viewEventsRouterProvider,
      Provider<SectionListMapper> discoverySectionModelToUiCardMapperProvider,
      Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      Provider<FeedSectionUseCase> getFeedSectionUseCaseProvider,
      Provider<ObserveSession> getSessionAddressFlowProvider,
      Provider<ObserveLoggedIn> isUserLoggedFlowProvider,
      Provider<FavoriteIdsSource> onFavoriteUpdateFlowProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      Provider<LikeSwitcherDelegate> likeSwitcherDelegateProvider,
      Provider<ViewReferenceRegistry> viewReferenceIdProviderProvider,
      Provider<ScreenFactory> attributesFactoryProvider,
      Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      Provider<CardActionDispatcher> actionHandlerProviderProvider,
      Provider<CardEventSender> dynamicContentEventsRouterProvider) {
    this.viewStateProvider = viewStateProvider;
    this.getFeedContentUseCaseProvider = getFeedContentUseCaseProvider;
    this.viewEventsRouterProvider = viewEventsRouterProvider;
    this.discoverySectionModelToUiCardMapperProvider = discoverySectionModelToUiCardMapperProvider;
    this.dynamicContentPresentationServiceProvider = dynamicContentPresentationServiceProvider;
    this.getFeedSectionUseCaseProvider = getFeedSectionUseCaseProvider;
    this.getSessionAddressFlowProvider = getSessionAddressFlowProvider;
    this.isUserLoggedFlowProvider = isUserLoggedFlowProvider;
    this.onFavoriteUpdateFlowProvider = onFavoriteUpdateFlowProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.favoriteSwitcherDelegateProvider = favoriteSwitcherDelegateProvider;
    this.likeSwitcherDelegateProvider = likeSwitcherDelegateProvider;
    this.viewReferenceIdProviderProvider = viewReferenceIdProviderProvider;
    this.attributesFactoryProvider = attributesFactoryProvider;
    this.viewActionDelegateFactoryProvider = viewActionDelegateFactoryProvider;
    this.actionHandlerProviderProvider = actionHandlerProviderProvider;
    this.dynamicContentEventsRouterProvider = dynamicContentEventsRouterProvider;
  }

  @Override
  public FeedContainerViewModel get() {
    // Arguments go in constructor order; every call makes a new instance.
    return newInstance(viewStateProvider.get(), getFeedContentUseCaseProvider.get(), viewEventsRouterProvider.get(), discoverySectionModelToUiCardMapperProvider.get(), dynamicContentPresentationServiceProvider.get(), getFeedSectionUseCaseProvider.get(), getSessionAddressFlowProvider.get(), isUserLoggedFlowProvider.get(), onFavoriteUpdateFlowProvider.get(), dispatcherProviderProvider.get(), favoriteSwitcherDelegateProvider.get(), likeSwitcherDelegateProvider.get(), viewReferenceIdProviderProvider.get(), attributesFactoryProvider.get(), viewActionDelegateFactoryProvider.get(), actionHandlerProviderProvider.get(), dynamicContentEventsRouterProvider.get());
  }

  public static FeedContainerViewModelFactory create(Provider<FeedStateHolder> viewStateProvider,
      Provider<FeedContentUseCase> getFeedContentUseCaseProvider,
      Provider<FeedAnalytics> viewEventsRouterProvider,
      Provider<SectionListMapper> discoverySectionModelToUiCardMapperProvider,
      Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      Provider<FeedSectionUseCase> getFeedSectionUseCaseProvider,
      Provider<ObserveSession> getSessionAddressFlowProvider,
      Provider<ObserveLoggedIn> isUserLoggedFlowProvider,
      Provider<FavoriteIdsSource> onFavoriteUpdateFlowProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      Provider<LikeSwitcherDelegate> likeSwitcherDelegateProvider,
      Provider<ViewReferenceRegistry> viewReferenceIdProviderProvider,
      Provider<ScreenFactory> attributesFactoryProvider,
      Provider<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      Provider<CardActionDispatcher> actionHandlerProviderProvider,
      Provider<CardEventSender> dynamicContentEventsRouterProvider) {
    return new FeedContainerViewModelFactory(viewStateProvider, getFeedContentUseCaseProvider, viewEventsRouterProvider, discoverySectionModelToUiCardMapperProvider, dynamicContentPresentationServiceProvider, getFeedSectionUseCaseProvider, getSessionAddressFlowProvider, isUserLoggedFlowProvider, onFavoriteUpdateFlowProvider, dispatcherProviderProvider, favoriteSwitcherDelegateProvider, likeSwitcherDelegateProvider, viewReferenceIdProviderProvider, attributesFactoryProvider, viewActionDelegateFactoryProvider, actionHandlerProviderProvider, dynamicContentEventsRouterProvider);
  }

  /**
   * Creates the view model from instances already resolved, without providers.
   */
  public static FeedContainerViewModel newInstance(FeedStateHolder viewState,
      FeedContentUseCase getFeedContentUseCase,
      FeedAnalytics viewEventsRouter,
      SectionListMapper discoverySectionModelToUiCardMapper,
      DiscoverySectionEditor dynamicContentPresentationService,
      FeedSectionUseCase getFeedSectionUseCase,
      ObserveSession getSessionAddressFlow,
      ObserveLoggedIn isUserLoggedFlow,
      FavoriteIdsSource onFavoriteUpdateFlow,
      DispatcherProvider dispatcherProvider,
      FavoriteSwitcherDelegate favoriteSwitcherDelegate,
      LikeSwitcherDelegate likeSwitcherDelegate,
      ViewReferenceRegistry viewReferenceIdProvider,
      ScreenFactory attributesFactory,
      ViewActionDelegateFactory viewActionDelegateFactory,
      CardActionDispatcher actionHandlerProvider,
      CardEventSender dynamicContentEventsRouter) {
    return new FeedContainerViewModel(viewState, getFeedContentUseCase, viewEventsRouter, discoverySectionModelToUiCardMapper, dynamicContentPresentationService, getFeedSectionUseCase, getSessionAddressFlow, isUserLoggedFlow, onFavoriteUpdateFlow, dispatcherProvider, favoriteSwitcherDelegate, likeSwitcherDelegate, viewReferenceIdProvider, attributesFactory, viewActionDelegateFactory, actionHandlerProvider, dynamicContentEventsRouter);
  }
}
