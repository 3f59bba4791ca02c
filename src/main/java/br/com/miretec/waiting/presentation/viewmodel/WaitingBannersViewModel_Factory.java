/*
 * Dagger factory for WaitingBannersViewModel, which receives eight dependencies: a banners use
 * case, two different CardMapper types, a RouteParser, a BannerTracker, an ErrorLogger, a
 * CardActionDispatcher and an ApplicationService. The constructor or create stores the providers.
 * They are resolved only when get() runs, once each per call, and the values go to newInstance in
 * the constructor's parameter order.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.waiting.data.usecase.GetWaitingBannersUseCase;

import app.action.handler.CardActionDispatcher;

import app.navigation7.RouteParser;

import app.cards.mapping.CardMapper;

import error.logging.ErrorLogger;

import app.application.di.ApplicationService;


import app.analytics9.BannerTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingBannersViewModel_Factory implements Factory<WaitingBannersViewModel> {
  private final Provider<GetWaitingBannersUseCase> getBannersProvider;

  /**
   * This CardMapper is the imported type. The one from app.delivery.status is written with its
   * full name below, because a file cannot import two types with the same simple name.
   */
  private final Provider<CardMapper> cardMapperProvider;

  private final Provider<RouteParser> legacyBannerRouterMapperProvider;

  private final Provider<BannerTracker> eventsRouterProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<CardActionDispatcher> cardStackActionHandlerProvider;

  private final Provider<ApplicationService> attributesFactoryProvider;

  /**
   * Second CardMapper type, distinct from the imported one. Swapping the two providers would not
   * compile, since the two Provider types differ.
   */
  private final Provider<app.delivery.status.CardMapper> cardToBannerMapperProvider;

  public WaitingBannersViewModel_Factory(Provider<GetWaitingBannersUseCase> getBannersProvider,
      Provider<CardMapper> cardMapperProvider,
      Provider<RouteParser> legacyBannerRouterMapperProvider,
      Provider<BannerTracker> eventsRouterProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CardActionDispatcher> cardStackActionHandlerProvider,
      Provider<ApplicationService> attributesFactoryProvider,
      Provider<app.delivery.status.CardMapper> cardToBannerMapperProvider) {
    this.getBannersProvider = getBannersProvider;
    this.cardMapperProvider = cardMapperProvider;
    this.legacyBannerRouterMapperProvider = legacyBannerRouterMapperProvider;
    this.eventsRouterProvider = eventsRouterProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.cardStackActionHandlerProvider = cardStackActionHandlerProvider;
    this.attributesFactoryProvider = attributesFactoryProvider;
    this.cardToBannerMapperProvider = cardToBannerMapperProvider;
  }

  /**
   * Resolves the eight providers left to right. An exception from any of them stops construction
   * after the earlier ones have already run.
   */
  @Override
  public WaitingBannersViewModel get() {
    return newInstance(getBannersProvider.get(), cardMapperProvider.get(), legacyBannerRouterMapperProvider.get(), eventsRouterProvider.get(), commonErrorLoggerProvider.get(), cardStackActionHandlerProvider.get(), attributesFactoryProvider.get(), cardToBannerMapperProvider.get());
  }

  public static WaitingBannersViewModel_Factory create(
      Provider<GetWaitingBannersUseCase> getBannersProvider,
      Provider<CardMapper> cardMapperProvider,
      Provider<RouteParser> legacyBannerRouterMapperProvider,
      Provider<BannerTracker> eventsRouterProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CardActionDispatcher> cardStackActionHandlerProvider,
      Provider<ApplicationService> attributesFactoryProvider,
      Provider<app.delivery.status.CardMapper> cardToBannerMapperProvider) {
    return new WaitingBannersViewModel_Factory(getBannersProvider, cardMapperProvider, legacyBannerRouterMapperProvider, eventsRouterProvider, commonErrorLoggerProvider, cardStackActionHandlerProvider, attributesFactoryProvider, cardToBannerMapperProvider);
  }

  /**
   * Builds the view model from resolved values. The positional order here is what ties each
   * dependency to its constructor parameter.
   */
  public static WaitingBannersViewModel newInstance(GetWaitingBannersUseCase getBanners,
      CardMapper cardMapper, RouteParser legacyBannerRouterMapper, BannerTracker eventsRouter,
      ErrorLogger commonErrorLogger, CardActionDispatcher cardStackActionHandler,
      ApplicationService attributesFactory, app.delivery.status.CardMapper cardToBannerMapper) {
    return new WaitingBannersViewModel(getBanners, cardMapper, legacyBannerRouterMapper, eventsRouter, commonErrorLogger, cardStackActionHandler, attributesFactory, cardToBannerMapper);
  }
}
