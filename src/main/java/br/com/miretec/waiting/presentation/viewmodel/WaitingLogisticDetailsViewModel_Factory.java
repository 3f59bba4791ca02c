/*
 * Builds WaitingLogisticDetailsViewModel instances from twenty-two injected providers. The
 * constructor, or the static create that only forwards to it, stores them in final fields. Each
 * get() resolves all twenty-two in field order and passes the results by position to newInstance,
 * which calls the view model constructor with the same parameter order. Nothing is cached, so
 * every get() builds a new view model and asks every provider again; whether view models share a
 * dependency depends only on what those providers return. Since the class implements Factory, it
 * can stand wherever a Provider of the view model is needed.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.AlertBannerResolver;
import app.factory.waiting.DroneDispatchCondition;
import app.factory.waiting.DriverPinActionSupplier;
import app.factory.waiting.CoSnackbarSource;
import app.factory.waiting.ArrivingOrderChecker;

import order.handshake.OrderStatusCheck;
import order.handshake.OrderIdCheck;
import order.handshake.ContactlessHandshakePolicy;
import order.handshake.ClubDetailRoute;
import order.handshake.OrderHandshakeReset;
import order.handshake.PendingDeliveryPolicy;
import order.handshake.HandshakeLayout;

import account.actions.AccountSnapshotLoader;

import handshake.ui.HandshakeViewStateFactory;

import error.logging.ErrorLogger;

import app.analytics9.WaitingEvents;
import app.analytics9.NotificationEvents;

import app.handshake.analytics.HandshakeAnalytics;

import app.settings.di3.NavigationResolver;

import app.delivery.status.SummaryMapper;
import app.delivery.status.StateViewMapping;

import orderdelivery.OrderDeliveryUiMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds no state beyond its twenty-two final provider fields, so one factory can serve any number
 * of get() calls and each call behaves the same way.
 */
public final class WaitingLogisticDetailsViewModel_Factory implements Factory<WaitingLogisticDetailsViewModel> {
  /**
   * This provider comes first in the constructor, create, get() and newInstance lists. It must
   * stay aligned across all four, because values are passed by position.
   */
  private final Provider<NotificationEvents> logisticsEventsRouterProvider;

  /**
   * Takes DroneDispatchCondition, the same type WaitingDroneViewModel_Factory takes, but resolved
   * through this factory's own provider. The two view models share an instance only if that
   * provider returns the same one.
   */
  private final Provider<DroneDispatchCondition> isDroneOrderProvider;

  private final Provider<PendingDeliveryPolicy> shouldShowHandshakeOrderDialogProvider;

  private final Provider<ClubDetailRoute> saveHandshakeOrderProvider;

  private final Provider<HandshakeLayout> getProgressiveHandshakeStepProvider;

  /**
   * WaitingEvents is also a dependency of WaitingChatViewModel_Factory. As with every provider
   * here, whether both view models receive the same object depends on what the provider returns,
   * not on this class.
   */
  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  /**
   * ErrorLogger is likewise taken by WaitingContainerViewModel_Factory.
   */
  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<CoSnackbarSource> getWaitingNeutralCo2Provider;

  private final Provider<SummaryMapper> co2ModelToSmallBadgeUIModelMapperProvider;

  private final Provider<ContactlessHandshakePolicy> isContactlessHandshakeEnabledProvider;

  private final Provider<OrderStatusCheck> hasContactlessDialogAlreadyBeenShownProvider;

  private final Provider<OrderHandshakeReset> saveOrderWithContactlessHandshakeProvider;

  private final Provider<HandshakeAnalytics> handshakeEventsRouterProvider;

  private final Provider<AccountSnapshotLoader> getUserAccountProvider;

  private final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider;

  /**
   * StateViewMapping and AlertBannerResolver are adjacent in every list. Keep them in this order
   * when adding or removing dependencies, as get(), create and newInstance all pass by position.
   */
  private final Provider<StateViewMapping> alertBannerMapperProvider;

  private final Provider<AlertBannerResolver> getWaitingAlertBannerStateProvider;

  private final Provider<HandshakeViewStateFactory> handshakeMapperProvider;

  private final Provider<DriverPinActionSupplier> getWaitingDriverPinActionProvider;

  private final Provider<NavigationResolver> getNavigationRouteProvider;

  private final Provider<ArrivingOrderChecker> shouldShowMarketplaceConfirmationProvider;

  /**
   * Last in every list. A new dependency appended after it must be added at the end of the
   * constructor, create, get() and newInstance alike.
   */
  private final Provider<OrderDeliveryUiMapper> waitingAddressUIModelMapperProvider;

  /**
   * Stores the providers without resolving them or checking for null. A null provider shows up
   * only when get() calls it, as a NullPointerException.
   */
  public WaitingLogisticDetailsViewModel_Factory(
      Provider<NotificationEvents> logisticsEventsRouterProvider,
      Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<PendingDeliveryPolicy> shouldShowHandshakeOrderDialogProvider,
      Provider<ClubDetailRoute> saveHandshakeOrderProvider,
      Provider<HandshakeLayout> getProgressiveHandshakeStepProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CoSnackbarSource> getWaitingNeutralCo2Provider,
      Provider<SummaryMapper> co2ModelToSmallBadgeUIModelMapperProvider,
      Provider<ContactlessHandshakePolicy> isContactlessHandshakeEnabledProvider,
      Provider<OrderStatusCheck> hasContactlessDialogAlreadyBeenShownProvider,
      Provider<OrderHandshakeReset> saveOrderWithContactlessHandshakeProvider,
      Provider<HandshakeAnalytics> handshakeEventsRouterProvider,
      Provider<AccountSnapshotLoader> getUserAccountProvider,
      Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider,
      Provider<StateViewMapping> alertBannerMapperProvider,
      Provider<AlertBannerResolver> getWaitingAlertBannerStateProvider,
      Provider<HandshakeViewStateFactory> handshakeMapperProvider,
      Provider<DriverPinActionSupplier> getWaitingDriverPinActionProvider,
      Provider<NavigationResolver> getNavigationRouteProvider,
      Provider<ArrivingOrderChecker> shouldShowMarketplaceConfirmationProvider,
      Provider<OrderDeliveryUiMapper> waitingAddressUIModelMapperProvider) {
    // These assignments can run in any order, since each only copies a parameter into its field
    // and none reads another.
    this.logisticsEventsRouterProvider = logisticsEventsRouterProvider;
    this.isDroneOrderProvider = isDroneOrderProvider;
    this.shouldShowHandshakeOrderDialogProvider = shouldShowHandshakeOrderDialogProvider;
    this.saveHandshakeOrderProvider = saveHandshakeOrderProvider;
    this.getProgressiveHandshakeStepProvider = getProgressiveHandshakeStepProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.getWaitingNeutralCo2Provider = getWaitingNeutralCo2Provider;
    this.co2ModelToSmallBadgeUIModelMapperProvider = co2ModelToSmallBadgeUIModelMapperProvider;
    this.isContactlessHandshakeEnabledProvider = isContactlessHandshakeEnabledProvider;
    this.hasContactlessDialogAlreadyBeenShownProvider = hasContactlessDialogAlreadyBeenShownProvider;
    this.saveOrderWithContactlessHandshakeProvider = saveOrderWithContactlessHandshakeProvider;
    this.handshakeEventsRouterProvider = handshakeEventsRouterProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.hasHandshakeAlreadyBeenConfirmedProvider = hasHandshakeAlreadyBeenConfirmedProvider;
    this.alertBannerMapperProvider = alertBannerMapperProvider;
    this.getWaitingAlertBannerStateProvider = getWaitingAlertBannerStateProvider;
    this.handshakeMapperProvider = handshakeMapperProvider;
    this.getWaitingDriverPinActionProvider = getWaitingDriverPinActionProvider;
    this.getNavigationRouteProvider = getNavigationRouteProvider;
    this.shouldShowMarketplaceConfirmationProvider = shouldShowMarketplaceConfirmationProvider;
    this.waitingAddressUIModelMapperProvider = waitingAddressUIModelMapperProvider;
  }

  /**
   * Fulfils the Provider contract inherited through Factory. Any code given this factory as a
   * Provider therefore triggers a full resolution of all twenty-two providers on each call.
   */
  @Override
  public WaitingLogisticDetailsViewModel get() {
    // All twenty-two providers are asked on each call, in the order written. With left-to-right
    // evaluation, a provider that throws, for instance the tenth, leaves the first nine already
    // called, the last twelve untouched and no view model built. Values are not checked, so a null
    // from a provider goes straight to the view model constructor.
    return newInstance(logisticsEventsRouterProvider.get(), isDroneOrderProvider.get(), shouldShowHandshakeOrderDialogProvider.get(), saveHandshakeOrderProvider.get(), getProgressiveHandshakeStepProvider.get(), waitingEventsRouterProvider.get(), commonErrorLoggerProvider.get(), getWaitingNeutralCo2Provider.get(), co2ModelToSmallBadgeUIModelMapperProvider.get(), isContactlessHandshakeEnabledProvider.get(), hasContactlessDialogAlreadyBeenShownProvider.get(), saveOrderWithContactlessHandshakeProvider.get(), handshakeEventsRouterProvider.get(), getUserAccountProvider.get(), hasHandshakeAlreadyBeenConfirmedProvider.get(), alertBannerMapperProvider.get(), getWaitingAlertBannerStateProvider.get(), handshakeMapperProvider.get(), getWaitingDriverPinActionProvider.get(), getNavigationRouteProvider.get(), shouldShowMarketplaceConfirmationProvider.get(), waitingAddressUIModelMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same twenty-two parameters in the same order.
   * Each call returns a new factory and does not validate or cache its inputs.
   */
  public static WaitingLogisticDetailsViewModel_Factory create(
      Provider<NotificationEvents> logisticsEventsRouterProvider,
      Provider<DroneDispatchCondition> isDroneOrderProvider,
      Provider<PendingDeliveryPolicy> shouldShowHandshakeOrderDialogProvider,
      Provider<ClubDetailRoute> saveHandshakeOrderProvider,
      Provider<HandshakeLayout> getProgressiveHandshakeStepProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CoSnackbarSource> getWaitingNeutralCo2Provider,
      Provider<SummaryMapper> co2ModelToSmallBadgeUIModelMapperProvider,
      Provider<ContactlessHandshakePolicy> isContactlessHandshakeEnabledProvider,
      Provider<OrderStatusCheck> hasContactlessDialogAlreadyBeenShownProvider,
      Provider<OrderHandshakeReset> saveOrderWithContactlessHandshakeProvider,
      Provider<HandshakeAnalytics> handshakeEventsRouterProvider,
      Provider<AccountSnapshotLoader> getUserAccountProvider,
      Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider,
      Provider<StateViewMapping> alertBannerMapperProvider,
      Provider<AlertBannerResolver> getWaitingAlertBannerStateProvider,
      Provider<HandshakeViewStateFactory> handshakeMapperProvider,
      Provider<DriverPinActionSupplier> getWaitingDriverPinActionProvider,
      Provider<NavigationResolver> getNavigationRouteProvider,
      Provider<ArrivingOrderChecker> shouldShowMarketplaceConfirmationProvider,
      Provider<OrderDeliveryUiMapper> waitingAddressUIModelMapperProvider) {
    return new WaitingLogisticDetailsViewModel_Factory(logisticsEventsRouterProvider, isDroneOrderProvider, shouldShowHandshakeOrderDialogProvider, saveHandshakeOrderProvider, getProgressiveHandshakeStepProvider, waitingEventsRouterProvider, commonErrorLoggerProvider, getWaitingNeutralCo2Provider, co2ModelToSmallBadgeUIModelMapperProvider, isContactlessHandshakeEnabledProvider, hasContactlessDialogAlreadyBeenShownProvider, saveOrderWithContactlessHandshakeProvider, handshakeEventsRouterProvider, getUserAccountProvider, hasHandshakeAlreadyBeenConfirmedProvider, alertBannerMapperProvider, getWaitingAlertBannerStateProvider, handshakeMapperProvider, getWaitingDriverPinActionProvider, getNavigationRouteProvider, shouldShowMarketplaceConfirmationProvider, waitingAddressUIModelMapperProvider);
  }

  /**
   * Builds the view model from already resolved values for callers that hold no providers. The
   * parameters are positional and must keep the view model constructor's order, so adding a
   * dependency means updating the fields, constructor, create, get() and this method together.
   */
  public static WaitingLogisticDetailsViewModel newInstance(
      NotificationEvents logisticsEventsRouter, DroneDispatchCondition isDroneOrder,
      PendingDeliveryPolicy shouldShowHandshakeOrderDialog,
      ClubDetailRoute saveHandshakeOrder, HandshakeLayout getProgressiveHandshakeStep,
      WaitingEvents waitingEventsRouter, ErrorLogger commonErrorLogger,
      CoSnackbarSource getWaitingNeutralCo2, SummaryMapper co2ModelToSmallBadgeUIModelMapper,
      ContactlessHandshakePolicy isContactlessHandshakeEnabled,
      OrderStatusCheck hasContactlessDialogAlreadyBeenShown,
      OrderHandshakeReset saveOrderWithContactlessHandshake,
      HandshakeAnalytics handshakeEventsRouter, AccountSnapshotLoader getUserAccount,
      OrderIdCheck hasHandshakeAlreadyBeenConfirmed, StateViewMapping alertBannerMapper,
      AlertBannerResolver getWaitingAlertBannerState, HandshakeViewStateFactory handshakeMapper,
      DriverPinActionSupplier getWaitingDriverPinAction, NavigationResolver getNavigationRoute,
      ArrivingOrderChecker shouldShowMarketplaceConfirmation,
      OrderDeliveryUiMapper waitingAddressUIModelMapper) {
    // Passes every argument straight through without checks, so the view model receives exactly
    // the objects given here.
    return new WaitingLogisticDetailsViewModel(logisticsEventsRouter, isDroneOrder, shouldShowHandshakeOrderDialog, saveHandshakeOrder, getProgressiveHandshakeStep, waitingEventsRouter, commonErrorLogger, getWaitingNeutralCo2, co2ModelToSmallBadgeUIModelMapper, isContactlessHandshakeEnabled, hasContactlessDialogAlreadyBeenShown, saveOrderWithContactlessHandshake, handshakeEventsRouter, getUserAccount, hasHandshakeAlreadyBeenConfirmed, alertBannerMapper, getWaitingAlertBannerState, handshakeMapper, getWaitingDriverPinAction, getNavigationRoute, shouldShowMarketplaceConfirmation, waitingAddressUIModelMapper);
  }
}
