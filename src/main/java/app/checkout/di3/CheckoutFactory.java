package app.checkout.di3;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.analytics6.ScreenViewState;
import app.di.rating.FeedRemoteConfig;
import app.discovery.section.SectionListMapper;
import app.factory.service.FeedDetailTracker;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.injection.singleton.DiscoverySectionEditor;
import app.merchant.errors.LikeSwitcherDelegate;
import feeddetail.domain.FeedDetailUseCase;
import feeddetail2.FeedHeaderFactory;
import y63.a_2;
import z53.e_2;

/**
 * Builds a FeedDetailViewModel from twelve providers. Field names do not follow their types
 * (repositoryProvider yields a ScreenViewState), so match providers by type and position, not by
 * name.
 */
public final class CheckoutFactory implements e_2<FeedDetailViewModel> {
  private final a_2<ScreenViewState> repositoryProvider;

  private final a_2<FeedDetailUseCase> settingsProvider;

  private final a_2<DiscoverySectionEditor> configProvider;

  private final a_2<SectionListMapper> clientProvider;

  private final a_2<FavoriteSwitcherDelegate> sessionProvider;

  private final a_2<LikeSwitcherDelegate> storeProvider;

  private final a_2<FeedDetailTracker> cacheProvider;

  private final a_2<String> tokenProvider;

  private final a_2<FeedHeaderFactory> trackerProvider;

  private final a_2<ViewActionDelegateFactory> contextProvider;

  private final a_2<CardActionDispatcher> resourceProvider;

  private final a_2<FeedRemoteConfig> dispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public CheckoutFactory(a_2<ScreenViewState> repositoryProvider,
      a_2<FeedDetailUseCase> settingsProvider,
      a_2<DiscoverySectionEditor> configProvider,
      a_2<SectionListMapper> clientProvider,
      a_2<FavoriteSwitcherDelegate> sessionProvider,
      a_2<LikeSwitcherDelegate> storeProvider,
      a_2<FeedDetailTracker> cacheProvider, a_2<String> tokenProvider,
      a_2<FeedHeaderFactory> trackerProvider,
      a_2<ViewActionDelegateFactory> contextProvider,
      a_2<CardActionDispatcher> resourceProvider,
      a_2<FeedRemoteConfig> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.tokenProvider = tokenProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all twelve providers in declaration order and returns a new view model.
   * Nothing is cached here, so two calls give two instances.
   */
  @Override
  public FeedDetailViewModel get() {
    return newInstance(repositoryProvider.get(), settingsProvider.get(), configProvider.get(), clientProvider.get(), sessionProvider.get(), storeProvider.get(), cacheProvider.get(), tokenProvider.get(), trackerProvider.get(), contextProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The parameter order must stay identical to
   * the constructor's, because both share the same types and a swap of two same-typed providers
   * would still compile.
   */
  public static CheckoutFactory create(a_2<ScreenViewState> repositoryProvider,
      a_2<FeedDetailUseCase> settingsProvider,
      a_2<DiscoverySectionEditor> configProvider,
      a_2<SectionListMapper> clientProvider,
      a_2<FavoriteSwitcherDelegate> sessionProvider,
      a_2<LikeSwitcherDelegate> storeProvider,
      a_2<FeedDetailTracker> cacheProvider, a_2<String> tokenProvider,
      a_2<FeedHeaderFactory> trackerProvider,
      a_2<ViewActionDelegateFactory> contextProvider,
      a_2<CardActionDispatcher> resourceProvider,
      a_2<FeedRemoteConfig> dispatcherProvider) {
    return new CheckoutFactory(repositoryProvider, settingsProvider, configProvider, clientProvider, sessionProvider, storeProvider, cacheProvider, tokenProvider, trackerProvider, contextProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing providers. The argument order
   * mirrors the FeedDetailViewModel constructor one to one; tokenProvider is the only String here.
   */
  public static FeedDetailViewModel newInstance(ScreenViewState repository,
      FeedDetailUseCase settings, DiscoverySectionEditor config, SectionListMapper client,
      FavoriteSwitcherDelegate session, LikeSwitcherDelegate store, FeedDetailTracker cache,
      String token, FeedHeaderFactory tracker,
      ViewActionDelegateFactory context, CardActionDispatcher resource,
      FeedRemoteConfig dispatcher) {
    return new FeedDetailViewModel(repository, settings, config, client, session, store, cache, token, tracker, context, resource, dispatcher);
  }
}
