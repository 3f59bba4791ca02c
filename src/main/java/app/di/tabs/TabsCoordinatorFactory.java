/*
 * Supplies a FeedDetailActionDelegate from five dependencies. Four are resolved eagerly in get(),
 * but the FavoriteViewModel provider is passed through unresolved. The delegate therefore decides
 * when, and how often, to obtain a FavoriteViewModel. Each get() call builds a new delegate, and
 * no instance is cached here.
 */
package app.di.tabs;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.session10.SessionIdSource;
import createfolder.FavoriteViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TabsCoordinatorFactory implements Factory<FeedDetailActionDelegate> {
  private final Provider<SessionIdSource> sessionProvider;

  /**
   * Stored and forwarded as a Provider; this class never calls get() on it.
   */
  private final Provider<FavoriteViewModel> chatRepositoryProvider;

  private final Provider<FavoritesHeaderFactory> tabsPresenterProvider;

  private final Provider<CardActionDispatcher> trackerProvider;

  private final Provider<ViewActionDelegateFactory> configProvider;

  public TabsCoordinatorFactory(Provider<SessionIdSource> sessionProvider,
      Provider<FavoriteViewModel> chatRepositoryProvider,
      Provider<FavoritesHeaderFactory> tabsPresenterProvider,
      Provider<CardActionDispatcher> trackerProvider,
      Provider<ViewActionDelegateFactory> configProvider) {
    this.sessionProvider = sessionProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FeedDetailActionDelegate get() {
    // Unlike the other four, chatRepositoryProvider is passed without get(). Resolving it here
    // would not compile, since provideTabsCoordinator takes a Provider for that parameter.
    return provideTabsCoordinator(sessionProvider.get(), chatRepositoryProvider, tabsPresenterProvider.get(), trackerProvider.get(), configProvider.get());
  }

  public static TabsCoordinatorFactory create(Provider<SessionIdSource> sessionProvider,
      Provider<FavoriteViewModel> chatRepositoryProvider,
      Provider<FavoritesHeaderFactory> tabsPresenterProvider,
      Provider<CardActionDispatcher> trackerProvider,
      Provider<ViewActionDelegateFactory> configProvider) {
    return new TabsCoordinatorFactory(sessionProvider, chatRepositoryProvider, tabsPresenterProvider, trackerProvider, configProvider);
  }

  /**
   * Callers using this static method directly must supply the FavoriteViewModel as a Provider, not
   * as an instance.
   */
  public static FeedDetailActionDelegate provideTabsCoordinator(SessionIdSource session,
      Provider<FavoriteViewModel> chatRepository,
      FavoritesHeaderFactory tabsPresenter, CardActionDispatcher tracker,
      ViewActionDelegateFactory config) {
    return new FeedDetailActionDelegate(session, chatRepository, tabsPresenter, tracker, config);
  }
}
