/*
 * Builds a WaitingTipComponentViewModel for Dagger from eight dependency providers. The
 * constructor or create() stores the providers. get() asks each provider for one value, in the
 * order of the view model's constructor parameters, and passes those values to newInstance(),
 * which calls that constructor. Callers that already hold the dependency objects can call
 * newInstance() without any providers.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import account.actions.AccountSnapshotLoader;

import data.factory.TipScreenContent;

import tip.domain.OrderTipSource;
import tip.domain.TipConfigSupplier;
import tip.domain.TipOnWaitingCheck;

import app.factory.state.EventTracker;

import error.logging.ErrorLogger;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingTipComponentViewModel_Factory implements Factory<WaitingTipComponentViewModel> {
  /**
   * Held for the factory's lifetime and read again on every get(), so each view model receives
   * whatever this provider returns at that moment; the same holds for the seven provider fields
   * below.
   */
  private final Provider<TipScreenContent> tipScreenDynamicContentRemoteConfigServiceProvider;

  private final Provider<TipOnWaitingCheck> shouldShowTipCardOnWaitingProvider;

  /**
   * The name does not match the type: this field supplies an EventTracker, and
   * getUserAccountProvider below supplies an AccountSnapshotLoader, so trace each binding by its
   * type.
   */
  private final Provider<EventTracker> tipEventsRouterProvider;

  private final Provider<AccountSnapshotLoader> getUserAccountProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<StringResolver> stringResourceProvider;

  private final Provider<OrderTipSource> getTipOrderModelProvider;

  private final Provider<TipConfigSupplier> getTipOtherValueConfigProvider;

  /**
   * Only assigns the providers and asks none of them for a value, so a provider that is null or
   * throws shows up on the first get() and not here.
   */
  public WaitingTipComponentViewModel_Factory(Provider<TipScreenContent> tipScreenDynamicContentRemoteConfigServiceProvider, Provider<TipOnWaitingCheck> shouldShowTipCardOnWaitingProvider, Provider<EventTracker> tipEventsRouterProvider, Provider<AccountSnapshotLoader> getUserAccountProvider, Provider<ErrorLogger> commonErrorLoggerProvider, Provider<StringResolver> stringResourceProvider, Provider<OrderTipSource> getTipOrderModelProvider, Provider<TipConfigSupplier> getTipOtherValueConfigProvider) {
    this.tipScreenDynamicContentRemoteConfigServiceProvider = tipScreenDynamicContentRemoteConfigServiceProvider;
    this.shouldShowTipCardOnWaitingProvider = shouldShowTipCardOnWaitingProvider;
    this.tipEventsRouterProvider = tipEventsRouterProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.getTipOrderModelProvider = getTipOrderModelProvider;
    this.getTipOtherValueConfigProvider = getTipOtherValueConfigProvider;
  }

  @Override
  public WaitingTipComponentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declared
    // order; if one throws, the later ones are not queried and no view model is returned.
    return newInstance(tipScreenDynamicContentRemoteConfigServiceProvider.get(), shouldShowTipCardOnWaitingProvider.get(), tipEventsRouterProvider.get(), getUserAccountProvider.get(), commonErrorLoggerProvider.get(), stringResourceProvider.get(), getTipOrderModelProvider.get(), getTipOtherValueConfigProvider.get());
  }

  public static WaitingTipComponentViewModel_Factory create(Provider<TipScreenContent> tipScreenDynamicContentRemoteConfigServiceProvider, Provider<TipOnWaitingCheck> shouldShowTipCardOnWaitingProvider, Provider<EventTracker> tipEventsRouterProvider, Provider<AccountSnapshotLoader> getUserAccountProvider, Provider<ErrorLogger> commonErrorLoggerProvider, Provider<StringResolver> stringResourceProvider, Provider<OrderTipSource> getTipOrderModelProvider, Provider<TipConfigSupplier> getTipOtherValueConfigProvider) {
    return new WaitingTipComponentViewModel_Factory(tipScreenDynamicContentRemoteConfigServiceProvider, shouldShowTipCardOnWaitingProvider, tipEventsRouterProvider, getUserAccountProvider, commonErrorLoggerProvider, stringResourceProvider, getTipOrderModelProvider, getTipOtherValueConfigProvider);
  }

  /**
   * The argument positions must match the view model constructor exactly; each of the eight
   * parameters has a different declared type.
   */
  public static WaitingTipComponentViewModel newInstance(TipScreenContent tipScreenDynamicContentRemoteConfigService, TipOnWaitingCheck shouldShowTipCardOnWaiting, EventTracker tipEventsRouter, AccountSnapshotLoader getUserAccount, ErrorLogger commonErrorLogger, StringResolver stringResource, OrderTipSource getTipOrderModel, TipConfigSupplier getTipOtherValueConfig) {
    return new WaitingTipComponentViewModel(tipScreenDynamicContentRemoteConfigService, shouldShowTipCardOnWaiting, tipEventsRouter, getUserAccount, commonErrorLogger, stringResource, getTipOrderModel, getTipOtherValueConfig);
  }
}
