/*
 * Supplies WaitingViewModel instances to Dagger by holding one provider per constructor dependency
 * and resolving the providers only when a view model is requested. Providers come in through the
 * constructor or through the static create(), which forwards them unchanged. get() calls each
 * provider once, in the exact order of the view model's constructor parameters, and passes the
 * results to newInstance(), which makes the constructor call. Building the factory needs no
 * dependency values, so every get() sees what the providers return at that moment. Callers that
 * already hold the dependency objects can use newInstance() directly.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import androidx.core.app.NotificationManagerCompat;

import location.LocationProvider;

import app.factory.waiting.MerchantMessageProvider;
import app.factory.waiting.TakeoutReadyChecker;
import app.factory.waiting.PostDispatchDialogUseCase;

import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService;
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderContentUseCase;
import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource;

import order.handshake.OrderIdCheck;

import account.actions.AccountSnapshotLoader;

import data.factory.OfflinePaymentTipConfig;

import featureflag.FeatureFlagService;

import app.waiting.remoteconfig.WaitingSettings;

import app.delivery.status.WaitingInfoMapper;

import app.analytics9.ExpectedTimeEvents;
import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.tip.storage.TippedOrdersStore;

import support.help.HelpCallback;

import login.SuspendIntSource;

import app.startup2.IsTouchExplorationEnabled;

import config.flavor.FlavorConfig;

import error.logging.ErrorLogger;
import orderdelivery.StatusEventsMapper;

/**
 * Dagger factory for WaitingViewModel, wiring twenty-five dependencies. A fresh view model is
 * built on every get(), and no instance is held by the factory.
 */
public final class WaitingViewModel_Factory implements Factory<WaitingViewModel> {
  /**
   * Supplies the AccountSnapshotLoader that becomes the view model's first constructor argument.
   * Its position in the fields, the constructor, get() and newInstance() must stay aligned.
   */
  private final Provider<AccountSnapshotLoader> getUserAccountProvider;

  /**
   * The field names come from the view model's constructor parameters and can differ from the
   * injected types. For example, orderEnableTipForOfflinePaymentProvider supplies an OfflinePaymentTipConfig and
   * getDriverMarkerUrlProvider supplies a MerchantMessageProvider. Always go by the type when
   * tracing a binding.
   */
  private final Provider<WaitingSettings> waitingRemoteConfigServiceProvider;

  /**
   * Supplies the waiting storage, under the parameter name waitingStorage. Whether the view model
   * shares this instance with other consumers depends on how the binding is scoped, not on this
   * factory.
   */
  private final Provider<WaitingLocalDataSource> waitingStorageProvider;

  /**
   * Name and type differ: the tipPreferences parameter receives a TippedOrdersStore.
   */
  private final Provider<TippedOrdersStore> tipPreferencesProvider;

  /**
   * Event sinks are chosen by type. This field feeds a WaitingEvents and the next one feeds a
   * HelpCallback, even though both names end in Router.
   */
  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  private final Provider<HelpCallback> helpEventsRouterProvider;

  /**
   * The parameter is named location, so this field is the parameter name plus the Provider suffix,
   * like every other field here. Its element type is the imported LocationProvider class, not a
   * second javax Provider.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  private final Provider<PostDispatchDialogUseCase> getPostDispatchOrderDialogProvider;

  /**
   * Supplies a SuspendIntSource under the name getTotalNavBarBadgeCounter. The factory never calls
   * it; it only passes the object on.
   */
  private final Provider<SuspendIntSource> getTotalNavBarBadgeCounterProvider;

  private final Provider<GetOrderContentUseCase> getOrderContentProvider;

  /**
   * The AndroidX notification helper comes from the graph and is forwarded as is; this factory
   * never creates one itself.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider;

  /**
   * The OfflinePaymentTipConfig binding is handed to the view model's orderEnableTipForOfflinePayment parameter.
   * Changing which OfflinePaymentTipConfig is bound changes what that parameter receives.
   */
  private final Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider;

  /**
   * Supplies a FlavorConfig to the parameter named babel.
   */
  private final Provider<FlavorConfig> babelProvider;

  private final Provider<MerchantMessageProvider> getDriverMarkerUrlProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  /**
   * Supplies an ExpectedTimeEvents under the name cancelledOrderEventsRouter; the binding is
   * chosen by that type, not by the name.
   */
  private final Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider;

  /**
   * Supplies an OrderIdCheck to the hasHandshakeAlreadyBeenConfirmed parameter.
   */
  private final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider;

  private final Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedProvider;

  /**
   * Typed WaitingInfoMapper and delivered as waitingDataToWaitingFinalStateUIModelMapper. The
   * factory passes the mapper through without applying it.
   */
  private final Provider<WaitingInfoMapper> waitingDataToWaitingFinalStateUIModelMapperProvider;

  private final Provider<IsMultiplePaymentOrderUseCase> isMultiplePaymentUseCaseProvider;

  /**
   * Resolved at the same moment as every other provider, inside get(), and kept apart from the
   * WaitingSettings provider. The factory does not combine the two configuration sources.
   */
  private final Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider;

  /**
   * Supplies a TakeoutReadyChecker to the shouldShowConfirmationButton parameter.
   */
  private final Provider<TakeoutReadyChecker> shouldShowConfirmationButtonProvider;

  /**
   * Last in every parameter list. To add a dependency after it, extend the fields, the
   * constructor, create(), get() and newInstance(), all at the same position.
   */
  private final Provider<StatusEventsMapper> statusEventsMapperProvider;

  /**
   * Stores each provider without resolving or checking it. A null provider or a failing binding
   * shows up only when get() first runs.
   */
  public WaitingViewModel_Factory(Provider<AccountSnapshotLoader> getUserAccountProvider, Provider<WaitingSettings> waitingRemoteConfigServiceProvider, Provider<WaitingLocalDataSource> waitingStorageProvider, Provider<TippedOrdersStore> tipPreferencesProvider, Provider<WaitingEvents> waitingEventsRouterProvider, Provider<HelpCallback> helpEventsRouterProvider, Provider<LocationProvider> locationProvider, Provider<FeatureFlagService> featureFlagServiceProvider, Provider<PostDispatchDialogUseCase> getPostDispatchOrderDialogProvider, Provider<SuspendIntSource> getTotalNavBarBadgeCounterProvider, Provider<GetOrderContentUseCase> getOrderContentProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider, Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider, Provider<FlavorConfig> babelProvider, Provider<MerchantMessageProvider> getDriverMarkerUrlProvider, Provider<ErrorLogger> commonErrorLoggerProvider, Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider, Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider, Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedProvider, Provider<WaitingInfoMapper> waitingDataToWaitingFinalStateUIModelMapperProvider, Provider<IsMultiplePaymentOrderUseCase> isMultiplePaymentUseCaseProvider, Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider, Provider<TakeoutReadyChecker> shouldShowConfirmationButtonProvider, Provider<StatusEventsMapper> statusEventsMapperProvider) {
    this.getUserAccountProvider = getUserAccountProvider;
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
    this.waitingStorageProvider = waitingStorageProvider;
    this.tipPreferencesProvider = tipPreferencesProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.helpEventsRouterProvider = helpEventsRouterProvider;
    this.locationProvider = locationProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.getPostDispatchOrderDialogProvider = getPostDispatchOrderDialogProvider;
    this.getTotalNavBarBadgeCounterProvider = getTotalNavBarBadgeCounterProvider;
    this.getOrderContentProvider = getOrderContentProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.isTouchExplorationEnabledProvider = isTouchExplorationEnabledProvider;
    this.orderEnableTipForOfflinePaymentProvider = orderEnableTipForOfflinePaymentProvider;
    this.babelProvider = babelProvider;
    this.getDriverMarkerUrlProvider = getDriverMarkerUrlProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.cancelledOrderEventsRouterProvider = cancelledOrderEventsRouterProvider;
    this.hasHandshakeAlreadyBeenConfirmedProvider = hasHandshakeAlreadyBeenConfirmedProvider;
    this.isExpressOrderDelayedProvider = isExpressOrderDelayedProvider;
    this.waitingDataToWaitingFinalStateUIModelMapperProvider = waitingDataToWaitingFinalStateUIModelMapperProvider;
    this.isMultiplePaymentUseCaseProvider = isMultiplePaymentUseCaseProvider;
    this.preparationStartedRemoteConfigServiceProvider = preparationStartedRemoteConfigServiceProvider;
    this.shouldShowConfirmationButtonProvider = shouldShowConfirmationButtonProvider;
    this.statusEventsMapperProvider = statusEventsMapperProvider;
  }

  @Override
  public WaitingViewModel get() {
    // Arguments are evaluated left to right, so each call asks every provider once, in field
    // order. If any provider throws, the later ones are not asked and no view model is produced.
    // Scoped bindings may return a shared object while unscoped ones return a new one, so two view
    // models can share some dependencies.
    return newInstance(getUserAccountProvider.get(), waitingRemoteConfigServiceProvider.get(), waitingStorageProvider.get(), tipPreferencesProvider.get(), waitingEventsRouterProvider.get(), helpEventsRouterProvider.get(), locationProvider.get(), featureFlagServiceProvider.get(), getPostDispatchOrderDialogProvider.get(), getTotalNavBarBadgeCounterProvider.get(), getOrderContentProvider.get(), notificationManagerCompatProvider.get(), isTouchExplorationEnabledProvider.get(), orderEnableTipForOfflinePaymentProvider.get(), babelProvider.get(), getDriverMarkerUrlProvider.get(), commonErrorLoggerProvider.get(), cancelledOrderEventsRouterProvider.get(), hasHandshakeAlreadyBeenConfirmedProvider.get(), isExpressOrderDelayedProvider.get(), waitingDataToWaitingFinalStateUIModelMapperProvider.get(), isMultiplePaymentUseCaseProvider.get(), preparationStartedRemoteConfigServiceProvider.get(), shouldShowConfirmationButtonProvider.get(), statusEventsMapperProvider.get());
  }

  /**
   * Static entry point equal to the constructor. It takes the same providers in the same order and
   * adds no checks or caching.
   */
  public static WaitingViewModel_Factory create(Provider<AccountSnapshotLoader> getUserAccountProvider, Provider<WaitingSettings> waitingRemoteConfigServiceProvider, Provider<WaitingLocalDataSource> waitingStorageProvider, Provider<TippedOrdersStore> tipPreferencesProvider, Provider<WaitingEvents> waitingEventsRouterProvider, Provider<HelpCallback> helpEventsRouterProvider, Provider<LocationProvider> locationProvider, Provider<FeatureFlagService> featureFlagServiceProvider, Provider<PostDispatchDialogUseCase> getPostDispatchOrderDialogProvider, Provider<SuspendIntSource> getTotalNavBarBadgeCounterProvider, Provider<GetOrderContentUseCase> getOrderContentProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<IsTouchExplorationEnabled> isTouchExplorationEnabledProvider, Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider, Provider<FlavorConfig> babelProvider, Provider<MerchantMessageProvider> getDriverMarkerUrlProvider, Provider<ErrorLogger> commonErrorLoggerProvider, Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider, Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider, Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedProvider, Provider<WaitingInfoMapper> waitingDataToWaitingFinalStateUIModelMapperProvider, Provider<IsMultiplePaymentOrderUseCase> isMultiplePaymentUseCaseProvider, Provider<WaitingPreparationStartedRemoteConfigService> preparationStartedRemoteConfigServiceProvider, Provider<TakeoutReadyChecker> shouldShowConfirmationButtonProvider, Provider<StatusEventsMapper> statusEventsMapperProvider) {
    return new WaitingViewModel_Factory(getUserAccountProvider, waitingRemoteConfigServiceProvider, waitingStorageProvider, tipPreferencesProvider, waitingEventsRouterProvider, helpEventsRouterProvider, locationProvider, featureFlagServiceProvider, getPostDispatchOrderDialogProvider, getTotalNavBarBadgeCounterProvider, getOrderContentProvider, notificationManagerCompatProvider, isTouchExplorationEnabledProvider, orderEnableTipForOfflinePaymentProvider, babelProvider, getDriverMarkerUrlProvider, commonErrorLoggerProvider, cancelledOrderEventsRouterProvider, hasHandshakeAlreadyBeenConfirmedProvider, isExpressOrderDelayedProvider, waitingDataToWaitingFinalStateUIModelMapperProvider, isMultiplePaymentUseCaseProvider, preparationStartedRemoteConfigServiceProvider, shouldShowConfirmationButtonProvider, statusEventsMapperProvider);
  }

  /**
   * The call is positional: argument k here becomes argument k of the WaitingViewModel
   * constructor. Every parameter has a different declared type, so compare the types, not the
   * names, to find a misplaced argument.
   */
  public static WaitingViewModel newInstance(AccountSnapshotLoader getUserAccount, WaitingSettings waitingRemoteConfigService, WaitingLocalDataSource waitingStorage, TippedOrdersStore tipPreferences, WaitingEvents waitingEventsRouter, HelpCallback helpEventsRouter, LocationProvider location, FeatureFlagService featureFlagService, PostDispatchDialogUseCase getPostDispatchOrderDialog, SuspendIntSource getTotalNavBarBadgeCounter, GetOrderContentUseCase getOrderContent, NotificationManagerCompat notificationManagerCompat, IsTouchExplorationEnabled isTouchExplorationEnabled, OfflinePaymentTipConfig orderEnableTipForOfflinePayment, FlavorConfig babel, MerchantMessageProvider getDriverMarkerUrl, ErrorLogger commonErrorLogger, ExpectedTimeEvents cancelledOrderEventsRouter, OrderIdCheck hasHandshakeAlreadyBeenConfirmed, IsExpressOrderDelayedUseCase isExpressOrderDelayed, WaitingInfoMapper waitingDataToWaitingFinalStateUIModelMapper, IsMultiplePaymentOrderUseCase isMultiplePaymentUseCase, WaitingPreparationStartedRemoteConfigService preparationStartedRemoteConfigService, TakeoutReadyChecker shouldShowConfirmationButton, StatusEventsMapper statusEventsMapper) {
    // Calls the view model constructor directly and keeps no reference, so each call, whether from
    // get() or from outside, yields a separate WaitingViewModel.
    return new WaitingViewModel(getUserAccount, waitingRemoteConfigService, waitingStorage, tipPreferences, waitingEventsRouter, helpEventsRouter, location, featureFlagService, getPostDispatchOrderDialog, getTotalNavBarBadgeCounter, getOrderContent, notificationManagerCompat, isTouchExplorationEnabled, orderEnableTipForOfflinePayment, babel, getDriverMarkerUrl, commonErrorLogger, cancelledOrderEventsRouter, hasHandshakeAlreadyBeenConfirmed, isExpressOrderDelayed, waitingDataToWaitingFinalStateUIModelMapper, isMultiplePaymentUseCase, preparationStartedRemoteConfigService, shouldShowConfirmationButton, statusEventsMapper);
  }
}
