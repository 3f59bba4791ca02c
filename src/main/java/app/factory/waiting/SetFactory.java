/*
 * Builds OrderAlertBannerResolver from the whole Set of AlertBannerSource implementations that
 * Dagger supplies through setProvider. get() resolves the set on each call, and newInstance passes
 * that same set reference to the constructor.
 */
package app.factory.waiting;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class SetFactory implements Factory<OrderAlertBannerResolver> {
  private final Provider<Set<AlertBannerSource<?>>> setProvider;

  public SetFactory(Provider<Set<AlertBannerSource<?>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetFactory create(Provider<Set<AlertBannerSource<?>>> setProvider) {
    return new SetFactory(setProvider);
  }

  public static OrderAlertBannerResolver newInstance(
      Set<AlertBannerSource<?>> alertBannerSources) {
    return new OrderAlertBannerResolver(alertBannerSources);
  }

  @Override
  public OrderAlertBannerResolver get() {
    return newInstance(setProvider.get());
  }
}
