package app.pageaction;

import app.cart.tracking.ItemActionHandler;
import app.checkout.cart.AddItemUseCase;
import app.dalvorix.PageTracker;
import app.di.origin.DiscoveryOriginTracker;
import app.discovery.page.DiscoveryPageGateway;
import app.discovery.page.DiscoverySectionGateway;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.feed.factory.FetchSession;
import app.injection.singleton.DiscoverySectionEditor;
import app.tracing.Tracer;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import checkout.items.UpdateItemQuantity;
import dagger.internal.Factory;
import discovery.trace.ContentErrorReporter;
import discovery2.DiscoveryPageContextSetupModel;
import discovery2.PageIdentifier;
import javax.inject.Provider;
import reorder.OrderUuidUseCase;
import reorder.PerformReOrderUseCase;
import reorderevents.ReOrderEventsRouter;

/**
 * Holds the view model's twenty-two providers and resolves them, in its constructor order, at each
 * get(); every get() builds a new view model.
 */
public final class DiscoveryPageViewModelFactory implements Factory<DiscoveryPageViewModel> {
  private final Provider<PageViewModel> viewStateProvider;
  private final Provider<DiscoveryPageGateway> getDiscoveryPageProvider;
  private final Provider<PageTracker> discoveryPageEventsRouterProvider;
  private final Provider<DiscoveryOriginTracker> discoveryPageInfoProviderProvider;
  private final Provider<PageIdentifier> initialPageIdProvider;
  private final Provider<DiscoveryPageContextSetupModel> contextSetupModelProvider;
  private final Provider<String> viewReferenceIdProvider;
  private final Provider<TabOrigin> tabOriginProvider;
  private final Provider<DiscoverySectionGateway> getDiscoverySectionProvider;
  private final Provider<ContentErrorReporter> discoveryPageTraceHelperProvider;
  private final Provider<Tracer> watchdogProvider;
  private final Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider;
  private final Provider<PerformReOrderUseCase> reOrderUseCaseProvider;
  private final Provider<FetchSession> getSessionAddressProvider;
  private final Provider<ReOrderEventsRouter> reOrderEventRouterProvider;
  private final Provider<OrderUuidUseCase> setReorderIdProvider;
  private final Provider<RefreshCheckoutAction> clearCheckoutUseCaseProvider;
  private final Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider;
  private final Provider<UpdateItemQuantity> updateCheckoutItemQuantityProvider;
  private final Provider<AddCheckoutItemsUseCase> addItemsToCheckoutUseCaseProvider;
  private final Provider<AddItemUseCase> addItemToCheckoutProcessorProvider;
  private final Provider<ItemActionHandler> sendClickAddEventProvider;

  public DiscoveryPageViewModelFactory(
      Provider<PageViewModel> viewStateProvider,
      Provider<DiscoveryPageGateway> getDiscoveryPageProvider,
      Provider<PageTracker> discoveryPageEventsRouterProvider,
      Provider<DiscoveryOriginTracker> discoveryPageInfoProviderProvider,
      Provider<PageIdentifier> initialPageIdProvider,
      Provider<DiscoveryPageContextSetupModel> contextSetupModelProvider,
      Provider<String> viewReferenceIdProvider,
      Provider<TabOrigin> tabOriginProvider,
      Provider<DiscoverySectionGateway> getDiscoverySectionProvider,
      Provider<ContentErrorReporter> discoveryPageTraceHelperProvider,
      Provider<Tracer> watchdogProvider,
      Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      Provider<PerformReOrderUseCase> reOrderUseCaseProvider,
      Provider<FetchSession> getSessionAddressProvider,
      Provider<ReOrderEventsRouter> reOrderEventRouterProvider,
      Provider<OrderUuidUseCase> setReorderIdProvider,
      Provider<RefreshCheckoutAction> clearCheckoutUseCaseProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      Provider<UpdateItemQuantity> updateCheckoutItemQuantityProvider,
      Provider<AddCheckoutItemsUseCase> addItemsToCheckoutUseCaseProvider,
      Provider<AddItemUseCase> addItemToCheckoutProcessorProvider,
      Provider<ItemActionHandler> sendClickAddEventProvider) {
    this.viewStateProvider = viewStateProvider;
    this.getDiscoveryPageProvider = getDiscoveryPageProvider;
    this.discoveryPageEventsRouterProvider = discoveryPageEventsRouterProvider;
    this.discoveryPageInfoProviderProvider = discoveryPageInfoProviderProvider;
    this.initialPageIdProvider = initialPageIdProvider;
    this.contextSetupModelProvider = contextSetupModelProvider;
    this.viewReferenceIdProvider = viewReferenceIdProvider;
    this.tabOriginProvider = tabOriginProvider;
    this.getDiscoverySectionProvider = getDiscoverySectionProvider;
    this.discoveryPageTraceHelperProvider = discoveryPageTraceHelperProvider;
    this.watchdogProvider = watchdogProvider;
    this.dynamicContentPresentationServiceProvider = dynamicContentPresentationServiceProvider;
    this.reOrderUseCaseProvider = reOrderUseCaseProvider;
    this.getSessionAddressProvider = getSessionAddressProvider;
    this.reOrderEventRouterProvider = reOrderEventRouterProvider;
    this.setReorderIdProvider = setReorderIdProvider;
    this.clearCheckoutUseCaseProvider = clearCheckoutUseCaseProvider;
    this.favoriteSwitcherDelegateProvider = favoriteSwitcherDelegateProvider;
    this.updateCheckoutItemQuantityProvider = updateCheckoutItemQuantityProvider;
    this.addItemsToCheckoutUseCaseProvider = addItemsToCheckoutUseCaseProvider;
    this.addItemToCheckoutProcessorProvider = addItemToCheckoutProcessorProvider;
    this.sendClickAddEventProvider = sendClickAddEventProvider;
  }

  @Override
  public DiscoveryPageViewModel get() {
    return newInstance(
      viewStateProvider.get(),
      getDiscoveryPageProvider.get(),
      discoveryPageEventsRouterProvider.get(),
      discoveryPageInfoProviderProvider.get(),
      initialPageIdProvider.get(),
      contextSetupModelProvider.get(),
      viewReferenceIdProvider.get(),
      tabOriginProvider.get(),
      getDiscoverySectionProvider.get(),
      discoveryPageTraceHelperProvider.get(),
      watchdogProvider.get(),
      dynamicContentPresentationServiceProvider.get(),
      reOrderUseCaseProvider.get(),
      getSessionAddressProvider.get(),
      reOrderEventRouterProvider.get(),
      setReorderIdProvider.get(),
      clearCheckoutUseCaseProvider.get(),
      favoriteSwitcherDelegateProvider.get(),
      updateCheckoutItemQuantityProvider.get(),
      addItemsToCheckoutUseCaseProvider.get(),
      addItemToCheckoutProcessorProvider.get(),
      sendClickAddEventProvider.get());
  }

  public static DiscoveryPageViewModelFactory create(
      Provider<PageViewModel> viewStateProvider,
      Provider<DiscoveryPageGateway> getDiscoveryPageProvider,
      Provider<PageTracker> discoveryPageEventsRouterProvider,
      Provider<DiscoveryOriginTracker> discoveryPageInfoProviderProvider,
      Provider<PageIdentifier> initialPageIdProvider,
      Provider<DiscoveryPageContextSetupModel> contextSetupModelProvider,
      Provider<String> viewReferenceIdProvider,
      Provider<TabOrigin> tabOriginProvider,
      Provider<DiscoverySectionGateway> getDiscoverySectionProvider,
      Provider<ContentErrorReporter> discoveryPageTraceHelperProvider,
      Provider<Tracer> watchdogProvider,
      Provider<DiscoverySectionEditor> dynamicContentPresentationServiceProvider,
      Provider<PerformReOrderUseCase> reOrderUseCaseProvider,
      Provider<FetchSession> getSessionAddressProvider,
      Provider<ReOrderEventsRouter> reOrderEventRouterProvider,
      Provider<OrderUuidUseCase> setReorderIdProvider,
      Provider<RefreshCheckoutAction> clearCheckoutUseCaseProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherDelegateProvider,
      Provider<UpdateItemQuantity> updateCheckoutItemQuantityProvider,
      Provider<AddCheckoutItemsUseCase> addItemsToCheckoutUseCaseProvider,
      Provider<AddItemUseCase> addItemToCheckoutProcessorProvider,
      Provider<ItemActionHandler> sendClickAddEventProvider) {
    return new DiscoveryPageViewModelFactory(viewStateProvider, getDiscoveryPageProvider, discoveryPageEventsRouterProvider, discoveryPageInfoProviderProvider, initialPageIdProvider, contextSetupModelProvider, viewReferenceIdProvider, tabOriginProvider, getDiscoverySectionProvider, discoveryPageTraceHelperProvider, watchdogProvider, dynamicContentPresentationServiceProvider, reOrderUseCaseProvider, getSessionAddressProvider, reOrderEventRouterProvider, setReorderIdProvider, clearCheckoutUseCaseProvider, favoriteSwitcherDelegateProvider, updateCheckoutItemQuantityProvider, addItemsToCheckoutUseCaseProvider, addItemToCheckoutProcessorProvider, sendClickAddEventProvider);
  }

  public static DiscoveryPageViewModel newInstance(
      PageViewModel viewState,
      DiscoveryPageGateway getDiscoveryPage,
      PageTracker discoveryPageEventsRouter,
      DiscoveryOriginTracker discoveryPageInfoProvider,
      PageIdentifier initialPageId,
      DiscoveryPageContextSetupModel contextSetupModel,
      String viewReferenceId,
      TabOrigin tabOrigin,
      DiscoverySectionGateway getDiscoverySection,
      ContentErrorReporter discoveryPageTraceHelper,
      Tracer watchdog,
      DiscoverySectionEditor dynamicContentPresentationService,
      PerformReOrderUseCase reOrderUseCase,
      FetchSession getSessionAddress,
      ReOrderEventsRouter reOrderEventRouter,
      OrderUuidUseCase setReorderId,
      RefreshCheckoutAction clearCheckoutUseCase,
      FavoriteSwitcherDelegate favoriteSwitcherDelegate,
      UpdateItemQuantity updateCheckoutItemQuantity,
      AddCheckoutItemsUseCase addItemsToCheckoutUseCase,
      AddItemUseCase addItemToCheckoutProcessor,
      ItemActionHandler sendClickAddEvent) {
    return new DiscoveryPageViewModel(
      viewState,
      getDiscoveryPage,
      discoveryPageEventsRouter,
      discoveryPageInfoProvider,
      initialPageId,
      contextSetupModel,
      viewReferenceId,
      tabOrigin,
      getDiscoverySection,
      discoveryPageTraceHelper,
      watchdog,
      dynamicContentPresentationService,
      reOrderUseCase,
      getSessionAddress,
      reOrderEventRouter,
      setReorderId,
      clearCheckoutUseCase,
      favoriteSwitcherDelegate,
      updateCheckoutItemQuantity,
      addItemsToCheckoutUseCase,
      addItemToCheckoutProcessor,
      sendClickAddEvent);
  }
}
