/*
 * Assembles a FeedDetailViewModel from twelve dependencies: screen view state, a feed detail use
 * case, a section editor, a section list mapper, favorite and like switcher delegates, a feed
 * detail tracker, a String value, a header factory, a view action delegate factory, a card action
 * dispatcher and a feed remote config. Each is held as a Provider and resolved only when get()
 * runs. create builds the factory, and newInstance makes the one constructor call that get() also
 * goes through.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<FeedDetailViewModel> {
  /**
   * Field order matches both the constructor and the newInstance parameter order; keep all three
   * in step when adding or removing a dependency, because arguments are passed by position.
   */
  private final Provider<ScreenViewState> repositoryProvider;

  private final Provider<FeedDetailUseCase> settingsProvider;

  private final Provider<DiscoverySectionEditor> configProvider;

  private final Provider<SectionListMapper> clientProvider;

  private final Provider<FavoriteSwitcherDelegate> sessionProvider;

  private final Provider<LikeSwitcherDelegate> storeProvider;

  private final Provider<FeedDetailTracker> cacheProvider;

  /**
   * The only dependency typed as a plain String; it comes through its own Provider, so its value
   * is read on each get() rather than fixed when the factory is built.
   */
  private final Provider<String> tokenProvider;

  private final Provider<FeedHeaderFactory> trackerProvider;

  private final Provider<ViewActionDelegateFactory> contextProvider;

  private final Provider<CardActionDispatcher> resourceProvider;

  private final Provider<FeedRemoteConfig> dispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() is invoked.
   */
  public CheckoutFactory(Provider<ScreenViewState> repositoryProvider,
      Provider<FeedDetailUseCase> settingsProvider,
      Provider<DiscoverySectionEditor> configProvider,
      Provider<SectionListMapper> clientProvider,
      Provider<FavoriteSwitcherDelegate> sessionProvider,
      Provider<LikeSwitcherDelegate> storeProvider,
      Provider<FeedDetailTracker> cacheProvider, Provider<String> tokenProvider,
      Provider<FeedHeaderFactory> trackerProvider,
      Provider<ViewActionDelegateFactory> contextProvider,
      Provider<CardActionDispatcher> resourceProvider,
      Provider<FeedRemoteConfig> dispatcherProvider) {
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

  @Override
  public FeedDetailViewModel get() {
    // Each call resolves all twelve providers left to right and returns a new view model; if any
    // provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), settingsProvider.get(), configProvider.get(), clientProvider.get(), sessionProvider.get(), storeProvider.get(), cacheProvider.get(), tokenProvider.get(), trackerProvider.get(), contextProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutFactory create(Provider<ScreenViewState> repositoryProvider,
      Provider<FeedDetailUseCase> settingsProvider,
      Provider<DiscoverySectionEditor> configProvider,
      Provider<SectionListMapper> clientProvider,
      Provider<FavoriteSwitcherDelegate> sessionProvider,
      Provider<LikeSwitcherDelegate> storeProvider,
      Provider<FeedDetailTracker> cacheProvider, Provider<String> tokenProvider,
      Provider<FeedHeaderFactory> trackerProvider,
      Provider<ViewActionDelegateFactory> contextProvider,
      Provider<CardActionDispatcher> resourceProvider,
      Provider<FeedRemoteConfig> dispatcherProvider) {
    return new CheckoutFactory(repositoryProvider, settingsProvider, configProvider, clientProvider, sessionProvider, storeProvider, cacheProvider, tokenProvider, trackerProvider, contextProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved instances, so a caller holding them needs no providers; parameters pass
   * one to one, in the same order, into the view model constructor.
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
