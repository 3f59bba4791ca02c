/*
 * Builds a new AuthorTrackerImpl around the resolved AnalyticsTracker on every get(). Unlike the
 * module-backed factories, provide() calls the constructor directly and applies no null check,
 * since a constructor cannot return null.
 */
package settings;

import analytics11.AnalyticsTracker;
import core.settings.AuthorTrackerImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<AuthorTrackerImpl> {
  private final Provider<AnalyticsTracker> provider;

  public ConfigFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AuthorTrackerImpl get() {
    return provide(provider.get());
  }

  public static ConfigFactory create(Provider<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  public static AuthorTrackerImpl provide(AnalyticsTracker analyticsTracker) {
    return new AuthorTrackerImpl(analyticsTracker);
  }
}
