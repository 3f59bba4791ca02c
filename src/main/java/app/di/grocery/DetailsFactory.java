/*
 * Supplies the PluginCheckoutViewModel, which takes twelve collaborators, from an
 * EventsRouterRegistry up to a GetLastDeclinedPaymentMethodUseCase. get() asks every provider for
 * its value, left to right, and passes the twelve results to create(), which forwards them to the
 * constructor in the same positions. of() and the constructor only store providers, so nothing is
 * resolved until get() runs, and each get() yields a new view model.
 */
package app.di.grocery;

import app.events2.EventsRouterRegistry;

import app.providers3.GetCartStateFlowUseCase;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.factories3.DeliveryViolationChecker;

import app.alvotia.AlvotiaService;

import app.injection.misc.CartItemMapper;

import app.screen.details.OnboardingEngine;

import groceries.payment.actions.PaymentActionHandler;

import order.details.di.DefaultFeatureFlagCheckContract;

import order.details.di.GetLastDeclinedPaymentMethodUseCase;

import violation.ViolationCodeChecker;

import voucher5.GuidedVoucherPort;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsFactory implements Factory<PluginCheckoutViewModel> {
  /**
   * repositoryProvider supplies the EventsRouterRegistry, the first constructor argument.
   */
  private final Provider<EventsRouterRegistry> repositoryProvider;

  /**
   * storeProvider supplies the GetCartStateFlowUseCase, the second argument.
   */
  private final Provider<GetCartStateFlowUseCase> storeProvider;

  /**
   * cacheProvider supplies the CheckoutUpdateMediator, the third argument.
   */
  private final Provider<CheckoutUpdateMediator> cacheProvider;

  /**
   * clientProvider supplies the GuidedVoucherPort, the fourth argument.
   */
  private final Provider<GuidedVoucherPort> clientProvider;

  /**
   * mapperProvider supplies the AlvotiaService, the fifth argument.
   */
  private final Provider<AlvotiaService> mapperProvider;

  /**
   * analyticsProvider supplies the OnboardingEngine, the sixth argument.
   */
  private final Provider<OnboardingEngine> analyticsProvider;

  /**
   * resourcesProvider supplies the ViolationCodeChecker, the seventh argument, which comes just
   * before the DeliveryViolationChecker.
   */
  private final Provider<ViolationCodeChecker> resourcesProvider;

  /**
   * navigatorProvider supplies the DeliveryViolationChecker, the eighth argument.
   */
  private final Provider<DeliveryViolationChecker> navigatorProvider;

  /**
   * configProvider supplies the CartItemMapper, the ninth argument.
   */
  private final Provider<CartItemMapper> configProvider;

  /**
   * sessionProvider supplies the DefaultFeatureFlagCheckContract, the tenth argument.
   */
  private final Provider<DefaultFeatureFlagCheckContract> sessionProvider;

  /**
   * dispatcherProvider supplies the PaymentActionHandler, the eleventh argument.
   */
  private final Provider<PaymentActionHandler> dispatcherProvider;

  /**
   * loggerProvider supplies the GetLastDeclinedPaymentMethodUseCase, the last constructor
   * argument.
   */
  private final Provider<GetLastDeclinedPaymentMethodUseCase> loggerProvider;

  public DetailsFactory(Provider<EventsRouterRegistry> repositoryProvider,
      Provider<GetCartStateFlowUseCase> storeProvider,
      Provider<CheckoutUpdateMediator> cacheProvider, Provider<GuidedVoucherPort> clientProvider,
      Provider<AlvotiaService> mapperProvider, Provider<OnboardingEngine> analyticsProvider,
      Provider<ViolationCodeChecker> resourcesProvider,
      Provider<DeliveryViolationChecker> navigatorProvider,
      Provider<CartItemMapper> configProvider,
      Provider<DefaultFeatureFlagCheckContract> sessionProvider,
      Provider<PaymentActionHandler> dispatcherProvider,
      Provider<GetLastDeclinedPaymentMethodUseCase> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static DetailsFactory of(Provider<EventsRouterRegistry> repositoryProvider,
      Provider<GetCartStateFlowUseCase> storeProvider,
      Provider<CheckoutUpdateMediator> cacheProvider, Provider<GuidedVoucherPort> clientProvider,
      Provider<AlvotiaService> mapperProvider, Provider<OnboardingEngine> analyticsProvider,
      Provider<ViolationCodeChecker> resourcesProvider,
      Provider<DeliveryViolationChecker> navigatorProvider,
      Provider<CartItemMapper> configProvider,
      Provider<DefaultFeatureFlagCheckContract> sessionProvider,
      Provider<PaymentActionHandler> dispatcherProvider,
      Provider<GetLastDeclinedPaymentMethodUseCase> loggerProvider) {
    return new DetailsFactory(repositoryProvider, storeProvider, cacheProvider, clientProvider,
        mapperProvider, analyticsProvider, resourcesProvider, navigatorProvider, configProvider,
        sessionProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Adding a dependency means changing the fields, the constructor, of(), this signature and get()
   * together, keeping the new value at the same position in each.
   */
  public static PluginCheckoutViewModel create(EventsRouterRegistry eventsRouterRegistry,
      GetCartStateFlowUseCase getCartStateFlowUseCase,
      CheckoutUpdateMediator checkoutUpdateMediator, GuidedVoucherPort guidedVoucherPort,
      AlvotiaService alvotiaService, OnboardingEngine onboardingEngine,
      ViolationCodeChecker violationCodeChecker,
      DeliveryViolationChecker deliveryViolationChecker, CartItemMapper cartItemMapper,
      DefaultFeatureFlagCheckContract defaultFeatureFlagCheckContract,
      PaymentActionHandler paymentActionHandler,
      GetLastDeclinedPaymentMethodUseCase getLastDeclinedPaymentMethodUseCase) {
    return new PluginCheckoutViewModel(eventsRouterRegistry, getCartStateFlowUseCase, checkoutUpdateMediator, guidedVoucherPort, alvotiaService, onboardingEngine, violationCodeChecker, deliveryViolationChecker, cartItemMapper, defaultFeatureFlagCheckContract, paymentActionHandler, getLastDeclinedPaymentMethodUseCase);
  }

  @Override
  public PluginCheckoutViewModel get() {
    // Arguments are evaluated left to right, so the providers run in constructor order. If one
    // throws, the later providers are not called and no view model is built.
    return create(repositoryProvider.get(), storeProvider.get(), cacheProvider.get(), clientProvider.get(), mapperProvider.get(), analyticsProvider.get(), resourcesProvider.get(), navigatorProvider.get(), configProvider.get(), sessionProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
