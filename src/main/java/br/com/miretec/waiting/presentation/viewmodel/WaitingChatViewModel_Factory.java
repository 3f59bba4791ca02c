/*
 * Builds WaitingChatViewModel instances from seventeen injected providers. The constructor, or the
 * static create that only calls it, stores each provider in a final field. Every get() then
 * resolves all seventeen in field order and hands the values by position to newInstance, which
 * calls the view model constructor in the same order. Nothing is cached: each get() makes a new
 * view model and calls every provider again, so whether view models share a dependency depends
 * only on what each provider returns. Because the class implements Factory, it can be passed
 * wherever a Provider of the view model is expected.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.WaitingAlertBannerSource;
import app.factory.waiting.AlertBannerSource2;
import app.factory.waiting.GoingToDestinationPolicy;
import app.factory.waiting.StatusPolicy;
import app.factory.waiting.DelayedOrderWriter;

import chat.remoteconfig.RemoteConfigService;

import app.functions.OrderDetailPredicate;

import app.chat.factory.ChatMessageListener;
import app.chat.factory.ChatsByIdLoader;
import chat.ChatScreeningEnabled;
import chat.ListenChatChanges;
import chat.ShouldShowChatBadge;
import app.chat.factory.ConnectUserRunner;

import analytics6.ChatSubscriber;

import app.analytics9.WaitingEvents;

import app.call.events.CallEventTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.chat2.ChatTrackingEvents;

/**
 * Holds no mutable state, since every field is final and set once in the constructor, so one
 * instance can serve any number of get() calls.
 */
public final class WaitingChatViewModel_Factory implements Factory<WaitingChatViewModel> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ChatTrackingEvents> chatEventsRouterProvider;

  private final Provider<CallEventTracker> mimeRaEventsRouterProvider;

  private final Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider;

  private final Provider<StatusPolicy> isChatWithMerchantAvailableProvider;

  private final Provider<ChatMessageListener> stopListeningChannelChangesProvider;

  private final Provider<ConnectUserRunner> connectUserProvider;

  private final Provider<ChatsByIdLoader> getChatsByIdProvider;

  private final Provider<ListenChatChanges> listenChatChangesProvider;

  private final Provider<ShouldShowChatBadge> isBadgeVisibleProvider;

  private final Provider<ChatScreeningEnabled> isChatScreeningEnabledProvider;

  /**
   * AlertBannerSource2 and WaitingAlertBannerSource sit next to each other here and in every
   * argument list. Keep them in this order when editing, since get, create and newInstance all
   * pass values by position.
   */
  private final Provider<AlertBannerSource2> getWaitingDelayedOrderDialogStateProvider;

  private final Provider<WaitingAlertBannerSource> getWaitingDelayedOrderAlertBannerStateProvider;

  private final Provider<DelayedOrderWriter> saveDelayedOrderIdProvider;

  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  private final Provider<ChatSubscriber> chatCrisisNotificationEventsRouterProvider;

  private final Provider<GoingToDestinationPolicy> isOrderOnDeliveryRouteProvider;

  /**
   * Stores the providers without resolving them and without null checks. A null provider fails
   * only later, with a NullPointerException, when get() dereferences it.
   */
  public WaitingChatViewModel_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ChatTrackingEvents> chatEventsRouterProvider,
      Provider<CallEventTracker> mimeRaEventsRouterProvider,
      Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider<StatusPolicy> isChatWithMerchantAvailableProvider,
      Provider<ChatMessageListener> stopListeningChannelChangesProvider,
      Provider<ConnectUserRunner> connectUserProvider,
      Provider<ChatsByIdLoader> getChatsByIdProvider,
      Provider<ListenChatChanges> listenChatChangesProvider,
      Provider<ShouldShowChatBadge> isBadgeVisibleProvider,
      Provider<ChatScreeningEnabled> isChatScreeningEnabledProvider,
      Provider<AlertBannerSource2> getWaitingDelayedOrderDialogStateProvider,
      Provider<WaitingAlertBannerSource> getWaitingDelayedOrderAlertBannerStateProvider,
      Provider<DelayedOrderWriter> saveDelayedOrderIdProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<ChatSubscriber> chatCrisisNotificationEventsRouterProvider,
      Provider<GoingToDestinationPolicy> isOrderOnDeliveryRouteProvider) {
    // Each assignment only copies a parameter into the field of the same name, so the order of
    // these lines does not matter. The argument order in get() and create must still follow the
    // constructor's parameter list.
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.chatEventsRouterProvider = chatEventsRouterProvider;
    this.mimeRaEventsRouterProvider = mimeRaEventsRouterProvider;
    this.isCallToRestaurantEnabledProvider = isCallToRestaurantEnabledProvider;
    this.isChatWithMerchantAvailableProvider = isChatWithMerchantAvailableProvider;
    this.stopListeningChannelChangesProvider = stopListeningChannelChangesProvider;
    this.connectUserProvider = connectUserProvider;
    this.getChatsByIdProvider = getChatsByIdProvider;
    this.listenChatChangesProvider = listenChatChangesProvider;
    this.isBadgeVisibleProvider = isBadgeVisibleProvider;
    this.isChatScreeningEnabledProvider = isChatScreeningEnabledProvider;
    this.getWaitingDelayedOrderDialogStateProvider = getWaitingDelayedOrderDialogStateProvider;
    this.getWaitingDelayedOrderAlertBannerStateProvider = getWaitingDelayedOrderAlertBannerStateProvider;
    this.saveDelayedOrderIdProvider = saveDelayedOrderIdProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.chatCrisisNotificationEventsRouterProvider = chatCrisisNotificationEventsRouterProvider;
    this.isOrderOnDeliveryRouteProvider = isOrderOnDeliveryRouteProvider;
  }

  @Override
  public WaitingChatViewModel get() {
    // Resolution happens on every call, not at construction, so a provider that returns a fresh
    // object gives each view model its own dependency. With left-to-right evaluation, if the
    // eighth provider throws, the first seven have already been called, the rest are not, and the
    // exception reaches the caller with no view model built. A null returned by any provider is
    // passed through unchecked.
    return newInstance(remoteConfigServiceProvider.get(), chatEventsRouterProvider.get(), mimeRaEventsRouterProvider.get(), isCallToRestaurantEnabledProvider.get(), isChatWithMerchantAvailableProvider.get(), stopListeningChannelChangesProvider.get(), connectUserProvider.get(), getChatsByIdProvider.get(), listenChatChangesProvider.get(), isBadgeVisibleProvider.get(), isChatScreeningEnabledProvider.get(), getWaitingDelayedOrderDialogStateProvider.get(), getWaitingDelayedOrderAlertBannerStateProvider.get(), saveDelayedOrderIdProvider.get(), waitingEventsRouterProvider.get(), chatCrisisNotificationEventsRouterProvider.get(), isOrderOnDeliveryRouteProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen providers in the same order.
   * It returns a new factory on each call and neither caches nor validates its inputs.
   */
  public static WaitingChatViewModel_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ChatTrackingEvents> chatEventsRouterProvider,
      Provider<CallEventTracker> mimeRaEventsRouterProvider,
      Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider<StatusPolicy> isChatWithMerchantAvailableProvider,
      Provider<ChatMessageListener> stopListeningChannelChangesProvider,
      Provider<ConnectUserRunner> connectUserProvider,
      Provider<ChatsByIdLoader> getChatsByIdProvider,
      Provider<ListenChatChanges> listenChatChangesProvider,
      Provider<ShouldShowChatBadge> isBadgeVisibleProvider,
      Provider<ChatScreeningEnabled> isChatScreeningEnabledProvider,
      Provider<AlertBannerSource2> getWaitingDelayedOrderDialogStateProvider,
      Provider<WaitingAlertBannerSource> getWaitingDelayedOrderAlertBannerStateProvider,
      Provider<DelayedOrderWriter> saveDelayedOrderIdProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<ChatSubscriber> chatCrisisNotificationEventsRouterProvider,
      Provider<GoingToDestinationPolicy> isOrderOnDeliveryRouteProvider) {
    return new WaitingChatViewModel_Factory(remoteConfigServiceProvider, chatEventsRouterProvider, mimeRaEventsRouterProvider, isCallToRestaurantEnabledProvider, isChatWithMerchantAvailableProvider, stopListeningChannelChangesProvider, connectUserProvider, getChatsByIdProvider, listenChatChangesProvider, isBadgeVisibleProvider, isChatScreeningEnabledProvider, getWaitingDelayedOrderDialogStateProvider, getWaitingDelayedOrderAlertBannerStateProvider, saveDelayedOrderIdProvider, waitingEventsRouterProvider, chatCrisisNotificationEventsRouterProvider, isOrderOnDeliveryRouteProvider);
  }

  /**
   * Builds a view model directly from resolved values, with no providers involved, for callers
   * that already hold the dependencies. The parameters are positional and mirror the view model
   * constructor, so both lists must change together.
   */
  public static WaitingChatViewModel newInstance(RemoteConfigService remoteConfigService,
      ChatTrackingEvents chatEventsRouter, CallEventTracker mimeRaEventsRouter,
      OrderDetailPredicate isCallToRestaurantEnabled,
      StatusPolicy isChatWithMerchantAvailable, ChatMessageListener stopListeningChannelChanges,
      ConnectUserRunner connectUser, ChatsByIdLoader getChatsById,
      ListenChatChanges listenChatChanges, ShouldShowChatBadge isBadgeVisible,
      ChatScreeningEnabled isChatScreeningEnabled,
      AlertBannerSource2 getWaitingDelayedOrderDialogState,
      WaitingAlertBannerSource getWaitingDelayedOrderAlertBannerState,
      DelayedOrderWriter saveDelayedOrderId, WaitingEvents waitingEventsRouter,
      ChatSubscriber chatCrisisNotificationEventsRouter,
      GoingToDestinationPolicy isOrderOnDeliveryRoute) {
    return new WaitingChatViewModel(remoteConfigService, chatEventsRouter, mimeRaEventsRouter, isCallToRestaurantEnabled, isChatWithMerchantAvailable, stopListeningChannelChanges, connectUser, getChatsById, listenChatChanges, isBadgeVisible, isChatScreeningEnabled, getWaitingDelayedOrderDialogState, getWaitingDelayedOrderAlertBannerState, saveDelayedOrderId, waitingEventsRouter, chatCrisisNotificationEventsRouter, isOrderOnDeliveryRoute);
  }
}
