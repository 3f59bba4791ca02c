package app.settings.di3;

import app.injection.di.RouteParser;
import y63.a_2;
import z53.e_2;

/**
 * Provider for UriNavigationRouter; the route parser is resolved on every get().
 */
public final class SettingsFactory implements e_2<UriNavigationRouter> {
  private final a_2<RouteParser> settingsSourceProvider;

  public SettingsFactory(a_2<RouteParser> settingsSourceProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public UriNavigationRouter get() {
    return newInstance(settingsSourceProvider.get());
  }

  public static SettingsFactory create(a_2<RouteParser> settingsSourceProvider) {
    return new SettingsFactory(settingsSourceProvider);
  }

  public static UriNavigationRouter newInstance(RouteParser settingsSource) {
    return new UriNavigationRouter(settingsSource);
  }
}
