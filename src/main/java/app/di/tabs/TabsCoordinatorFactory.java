package app.di.tabs;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.session10.SessionIdSource;
import createfolder.FavoriteViewModel;
import y63.a_2;
import z53.e_2;

/**
 * Builds a FeedDetailActionDelegate. One dependency is passed on as a provider rather than a
 * resolved value.
 */
public final class TabsCoordinatorFactory implements e_2<FeedDetailActionDelegate> {
  private final a_2<SessionIdSource> sessionProvider;

  private final a_2<FavoriteViewModel> chatRepositoryProvider;

  private final a_2<FavoritesHeaderFactory> tabsPresenterProvider;

  private final a_2<CardActionDispatcher> trackerProvider;

  private final a_2<ViewActionDelegateFactory> configProvider;

  public TabsCoordinatorFactory(a_2<SessionIdSource> sessionProvider,
      a_2<FavoriteViewModel> chatRepositoryProvider,
      a_2<FavoritesHeaderFactory> tabsPresenterProvider,
      a_2<CardActionDispatcher> trackerProvider,
      a_2<ViewActionDelegateFactory> configProvider) {
    this.sessionProvider = sessionProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FeedDetailActionDelegate get() {
    // The FavoriteViewModel provider is passed unresolved, so the delegate decides when or whether
    // to fetch it. Resolving it here would create the view model eagerly.
    return provideTabsCoordinator(sessionProvider.get(), chatRepositoryProvider, tabsPresenterProvider.get(), trackerProvider.get(), configProvider.get());
  }

  public static TabsCoordinatorFactory create(a_2<SessionIdSource> sessionProvider,
      a_2<FavoriteViewModel> chatRepositoryProvider,
      a_2<FavoritesHeaderFactory> tabsPresenterProvider,
      a_2<CardActionDispatcher> trackerProvider,
      a_2<ViewActionDelegateFactory> configProvider) {
    return new TabsCoordinatorFactory(sessionProvider, chatRepositoryProvider, tabsPresenterProvider, trackerProvider, configProvider);
  }

  /**
   * The second parameter is a provider, not a value; keep that type if you change this signature.
   */
  public static FeedDetailActionDelegate provideTabsCoordinator(SessionIdSource session,
      a_2<FavoriteViewModel> chatRepository,
      FavoritesHeaderFactory tabsPresenter, CardActionDispatcher tracker,
      ViewActionDelegateFactory config) {
    return new FeedDetailActionDelegate(session, chatRepository, tabsPresenter, tracker, config);
  }
}
