/*
 * Supplies a FavoritesHeaderFactory built from a TabOrigin, a ListAccessPoint and a
 * TabOriginMapper. get() resolves all three providers on every call, in that order, and hands them
 * to provideTabsPresenter, which constructs a new FavoritesHeaderFactory each time. Field names do
 * not follow the types they hold, so wiring should go by type and position.
 */
package app.di.tabs;

import tracking.accesspoint.ListAccessPoint;
import app.chat.analytics.TabOriginMapper;
import br.com.miretec.core.domain.model.analytics.TabOrigin;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TabsPresenterFactory implements Factory<FavoritesHeaderFactory> {
  /**
   * Resolved anew on every get() call, so the binding behind this provider decides whether
   * presenters share one TabOrigin.
   */
  private final Provider<TabOrigin> originProvider;

  private final Provider<ListAccessPoint> preferencesProvider;

  private final Provider<TabOriginMapper> repositoryProvider;

  public TabsPresenterFactory(Provider<TabOrigin> originProvider,
      Provider<ListAccessPoint> preferencesProvider, Provider<TabOriginMapper> repositoryProvider) {
    this.originProvider = originProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesHeaderFactory get() {
    return provideTabsPresenter(originProvider.get(), preferencesProvider.get(), repositoryProvider.get());
  }

  public static TabsPresenterFactory create(Provider<TabOrigin> originProvider,
      Provider<ListAccessPoint> preferencesProvider, Provider<TabOriginMapper> repositoryProvider) {
    return new TabsPresenterFactory(originProvider, preferencesProvider, repositoryProvider);
  }

  public static FavoritesHeaderFactory provideTabsPresenter(TabOrigin origin,
      ListAccessPoint preferences, TabOriginMapper repository) {
    return new FavoritesHeaderFactory(origin, preferences, repository);
  }
}
