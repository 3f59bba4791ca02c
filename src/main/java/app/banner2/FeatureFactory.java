/*
 * Builds a BannerCardMapper for Dagger. get reads one RouteParser from the injected provider and
 * passes it to newInstance, which constructs a new mapper on every call.
 */
package app.banner2;

import app.navigation7.RouteParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFactory implements Factory<BannerCardMapper> {
  /**
   * This provider is read once per get call, so each mapper receives whatever RouteParser the
   * provider hands out at that moment.
   */
  private final Provider<RouteParser> dependencyProvider;

  public FeatureFactory(Provider<RouteParser> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static FeatureFactory create(Provider<RouteParser> dependencyProvider) {
    return new FeatureFactory(dependencyProvider);
  }

  public static BannerCardMapper newInstance(RouteParser routeParser) {
    return new BannerCardMapper(routeParser);
  }

  @Override
  public BannerCardMapper get() {
    return newInstance(dependencyProvider.get());
  }
}
