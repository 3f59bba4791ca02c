/*
 * Dagger factory that builds an OriginScreenFactory from a TabOriginMapper. get() fetches the
 * mapper from serviceProvider on every call and constructs a new OriginScreenFactory through
 * newInstance, so nothing is cached.
 */
package app.settings.di2;

import app.chat.analytics.TabOriginMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<OriginScreenFactory> {
  /**
   * Despite its name, this provides the TabOriginMapper.
   */
  private final Provider<TabOriginMapper> serviceProvider;

  public SettingsFactory(Provider<TabOriginMapper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SettingsFactory create(Provider<TabOriginMapper> serviceProvider) {
    return new SettingsFactory(serviceProvider);
  }

  public static OriginScreenFactory newInstance(TabOriginMapper tabOriginMapper) {
    return new OriginScreenFactory(tabOriginMapper);
  }

  @Override
  public OriginScreenFactory get() {
    return newInstance(serviceProvider.get());
  }
}
