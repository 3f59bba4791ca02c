package app.settings.di3;

import app.injection.di.NavigationRouteParser;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a UriNavigationRouter for dependency injection. Each get() call takes one
 * NavigationRouteParser from the stored provider and passes it to the router constructor. The
 * static create and newInstance helpers build the factory, or the router directly from a parser
 * instance.
 */
public final class SettingsFactory implements Factory<UriNavigationRouter> {
  private final Provider<NavigationRouteParser> settingsSourceProvider;

  public SettingsFactory(Provider<NavigationRouteParser> settingsSourceProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public UriNavigationRouter get() {
    return newInstance(settingsSourceProvider.get());
  }

  public static SettingsFactory create(Provider<NavigationRouteParser> settingsSourceProvider) {
    return new SettingsFactory(settingsSourceProvider);
  }

  public static UriNavigationRouter newInstance(NavigationRouteParser settingsSource) {
    return new UriNavigationRouter(settingsSource);
  }
}
