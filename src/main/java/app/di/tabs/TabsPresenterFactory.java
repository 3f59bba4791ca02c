package app.di.tabs;

import tracking.accesspoint.ListAccessPoint;
import app.chat.analytics.TabOriginMapper;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import y63.a_2;
import z53.e_2;

/**
 * Builds a FavoritesHeaderFactory. The field names do not match their types, so follow the types.
 */
public final class TabsPresenterFactory implements e_2<FavoritesHeaderFactory> {
  private final a_2<TabOrigin> originProvider;

  private final a_2<ListAccessPoint> preferencesProvider;

  private final a_2<TabOriginMapper> repositoryProvider;

  public TabsPresenterFactory(a_2<TabOrigin> originProvider,
      a_2<ListAccessPoint> preferencesProvider, a_2<TabOriginMapper> repositoryProvider) {
    this.originProvider = originProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesHeaderFactory get() {
    return provideTabsPresenter(originProvider.get(), preferencesProvider.get(), repositoryProvider.get());
  }

  public static TabsPresenterFactory create(a_2<TabOrigin> originProvider,
      a_2<ListAccessPoint> preferencesProvider, a_2<TabOriginMapper> repositoryProvider) {
    return new TabsPresenterFactory(originProvider, preferencesProvider, repositoryProvider);
  }

  /**
   * The argument order origin, access point, mapper must match the FavoritesHeaderFactory
   * constructor.
   */
  public static FavoritesHeaderFactory provideTabsPresenter(TabOrigin origin,
      ListAccessPoint preferences, TabOriginMapper repository) {
    return new FavoritesHeaderFactory(origin, preferences, repository);
  }
}
