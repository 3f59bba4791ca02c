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
import y63.a_2;
import z53.e_2;

/**
 * Builds a FeedContainerViewModel from seventeen providers, resolving each one again on every get().
 */
public final class FeedContainerViewModelFactory implements e_2<FeedContainerViewModel> {
  private final a_2<FeedStateHolder> viewStateProvider;

  private final a_2<FeedContentUseCase> getFeedContentUseCaseProvider;

  private final a_2<FeedAnalytics> viewEventsRouterProvider;

  private final a_2<SectionListMapper> discoverySectionModelToUiCardMapperProvider;

  private final a_2<DiscoverySectionEditor> dynamicContentPresentationServiceProvider;

  private final a_2<FeedSectionUseCase> getFeedSectionUseCaseProvider;

  private final a_2<ObserveSession> getSessionAddressFlowProvider;

  private final a_2<ObserveLoggedIn> isUserLoggedFlowProvider;

  private final a_2<FavoriteIdsSource> onFavoriteUpdateFlowProvider;

  private final a_2<DispatcherProvider> dispatcherProviderProvider;

  private final a_2<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider;

  private final a_2<LikeSwitcherDelegate> likeSwitcherDelegateProvider;

  private final a_2<ViewReferenceRegistry> viewReferenceIdProviderProvider;

  private final a_2<ScreenFactory> attributesFactoryProvider;

  private final a_2<ViewActionDelegateFactory> viewActionDelegateFactoryProvider;

  private final a_2<CardActionDispatcher> actionHandlerProviderProvider;

  private final a_2<CardEventSender> dynamicContentEventsRouterProvider;

  public FeedContainerViewModelFactory(a_2<FeedStateHolder> viewStateProvider,
      a_2<FeedContentUseCase> getFeedContentUseCaseProvider,
      a_2<FeedAnalytics> viewEventsRouterProvider,
      a_2<SectionListMapper> discoverySectionModelToUiCardMapperProvider,
      a_2<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      a_2<FeedSectionUseCase> getFeedSectionUseCaseProvider,
      a_2<ObserveSession> getSessionAddressFlowProvider,
      a_2<ObserveLoggedIn> isUserLoggedFlowProvider,
      a_2<FavoriteIdsSource> onFavoriteUpdateFlowProvider,
      a_2<DispatcherProvider> dispatcherProviderProvider,
      a_2<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      a_2<LikeSwitcherDelegate> likeSwitcherDelegateProvider,
      a_2<ViewReferenceRegistry> viewReferenceIdProviderProvider,
      a_2<ScreenFactory> attributesFactoryProvider,
      a_2<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      a_2<CardActionDispatcher> actionHandlerProviderProvider,
      a_2<CardEventSender> dynamicContentEventsRouterProvider) {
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

  public static FeedContainerViewModelFactory create(a_2<FeedStateHolder> viewStateProvider,
      a_2<FeedContentUseCase> getFeedContentUseCaseProvider,
      a_2<FeedAnalytics> viewEventsRouterProvider,
      a_2<SectionListMapper> discoverySectionModelToUiCardMapperProvider,
      a_2<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      a_2<FeedSectionUseCase> getFeedSectionUseCaseProvider,
      a_2<ObserveSession> getSessionAddressFlowProvider,
      a_2<ObserveLoggedIn> isUserLoggedFlowProvider,
      a_2<FavoriteIdsSource> onFavoriteUpdateFlowProvider,
      a_2<DispatcherProvider> dispatcherProviderProvider,
      a_2<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      a_2<LikeSwitcherDelegate> likeSwitcherDelegateProvider,
      a_2<ViewReferenceRegistry> viewReferenceIdProviderProvider,
      a_2<ScreenFactory> attributesFactoryProvider,
      a_2<ViewActionDelegateFactory> viewActionDelegateFactoryProvider,
      a_2<CardActionDispatcher> actionHandlerProviderProvider,
      a_2<CardEventSender> dynamicContentEventsRouterProvider) {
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
