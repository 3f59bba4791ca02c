/*
 * Wires the app.wellaria WellaRiaViewModel. The constructor and create() store the seven
 * providers. get() reads each provider once and passes the results by position to newInstance,
 * which calls the view-model constructor. A provider's position in the field list, the newInstance
 * parameters and the constructor call must all match the view-model constructor's order. Nothing
 * is kept between calls, so whether two view models share a dependency depends only on the scope
 * of each provider.
 */
package app.config10;

import api.request.ViewActionDelegateFactory;

import app.action.handler.CardActionDispatcher;

import app.feature.ep2.WellaRiaContent;

import address3.SessionRepository2;

import wellaria.WellaRiaScreenBuilder;

import app.wellaria.WellaRiaViewModel;
import dagger.internal.Factory;

/**
 * Builds a WellaRiaViewModel from seven providers, creating a new one on each get() with no
 * caching.
 */
public final class ConfigFactory implements Factory<WellaRiaViewModel> {
  /**
   * The provided type is app.support.WellaRiaViewModel, a different class from the one this
   * factory returns despite the shared simple name.
   */
  private final javax.inject.Provider<app.support.WellaRiaViewModel> viewModelProvider;

  private final javax.inject.Provider<SessionRepository2> sourceProvider;

  private final javax.inject.Provider<WellaRiaContent> gatewayProvider;

  /**
   * Only a bare String type identifies this dependency. It travels as the fourth argument, the
   * parameter named resourceResolver.
   */
  private final javax.inject.Provider<String> keyProvider;

  private final javax.inject.Provider<CardActionDispatcher> bagProvider;

  private final javax.inject.Provider<ViewActionDelegateFactory> listenerProvider;

  private final javax.inject.Provider<WellaRiaScreenBuilder> paymentProvider;

  public ConfigFactory(javax.inject.Provider<app.support.WellaRiaViewModel> viewModelProvider,
      javax.inject.Provider<SessionRepository2> sourceProvider,
      javax.inject.Provider<WellaRiaContent> gatewayProvider, javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<CardActionDispatcher> bagProvider,
      javax.inject.Provider<ViewActionDelegateFactory> listenerProvider,
      javax.inject.Provider<WellaRiaScreenBuilder> paymentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sourceProvider = sourceProvider;
    this.gatewayProvider = gatewayProvider;
    this.keyProvider = keyProvider;
    this.bagProvider = bagProvider;
    this.listenerProvider = listenerProvider;
    this.paymentProvider = paymentProvider;
  }

  public static ConfigFactory create(javax.inject.Provider<app.support.WellaRiaViewModel> viewModelProvider,
      javax.inject.Provider<SessionRepository2> sourceProvider,
      javax.inject.Provider<WellaRiaContent> gatewayProvider, javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<CardActionDispatcher> bagProvider,
      javax.inject.Provider<ViewActionDelegateFactory> listenerProvider,
      javax.inject.Provider<WellaRiaScreenBuilder> paymentProvider) {
    return new ConfigFactory(viewModelProvider, sourceProvider, gatewayProvider, keyProvider, bagProvider, listenerProvider, paymentProvider);
  }

  /**
   * The parameter names do not follow their types. resourceResolver is the String, stringResolver
   * the CardActionDispatcher, voidTrackingDelegate the ViewActionDelegateFactory and
   * voucherUserCase the WellaRiaScreenBuilder. Only position decides where each lands in the
   * WellaRiaViewModel constructor.
   */
  public static WellaRiaViewModel newInstance(
      app.support.WellaRiaViewModel viewModel, SessionRepository2 coordinator,
      WellaRiaContent eHandler, String resourceResolver, CardActionDispatcher stringResolver,
      ViewActionDelegateFactory voidTrackingDelegate,
      WellaRiaScreenBuilder voucherUserCase) {
    return new WellaRiaViewModel(viewModel, coordinator, eHandler, resourceResolver, stringResolver, voidTrackingDelegate, voucherUserCase);
  }

  @Override
  public WellaRiaViewModel get() {
    // All seven providers are read anew on every call, in field order. If one throws, the
    // providers after it are not read and no view model is returned.
    return newInstance(viewModelProvider.get(), sourceProvider.get(), gatewayProvider.get(), keyProvider.get(), bagProvider.get(), listenerProvider.get(), paymentProvider.get());
  }
}
