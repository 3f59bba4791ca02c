package app.settings.di2;

import app.chat.analytics.TabOriginMapper;
import y63.a_2;
import z53.e_2;

/**
 * Builds an OriginScreenFactory from a single TabOriginMapper source. Each get() produces a new
 * instance.
 */
public final class SettingsFactory implements e_2<OriginScreenFactory> {
  private final a_2<TabOriginMapper> serviceProvider;

  public SettingsFactory(a_2<TabOriginMapper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SettingsFactory create(a_2<TabOriginMapper> serviceProvider) {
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
