package app.settings.di3;

import app.injection.di.NavigationRouteParser;
import y63.a_2;
import z53.e_2;

/**
 * Provider for UriNavigationRouter; the route parser is resolved on every get().
 */
public final class SettingsFactory implements e_2<UriNavigationRouter> {
  private final a_2<NavigationRouteParser> settingsSourceProvider;

  public SettingsFactory(a_2<NavigationRouteParser> settingsSourceProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public UriNavigationRouter get() {
    return newInstance(settingsSourceProvider.get());
  }

  public static SettingsFactory create(a_2<NavigationRouteParser> settingsSourceProvider) {
    return new SettingsFactory(settingsSourceProvider);
  }

  public static UriNavigationRouter newInstance(NavigationRouteParser settingsSource) {
    return new UriNavigationRouter(settingsSource);
  }
}
