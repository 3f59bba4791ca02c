/*
 * Dagger factory for GetDeliveryNotesConfiguration, whose only dependency is a
 * DeliveryNotesPlugin. On each call, get pulls the plugin from its provider and builds a new
 * GetDeliveryNotesConfiguration through newInstance. newInstance also accepts a plugin directly,
 * without a provider.
 */
package app.presenter2;

import delivery.plugin.DeliveryNotesPlugin;

import javax.inject.Provider;

public final class SessionPresenterProvider implements dagger.internal.Factory<GetDeliveryNotesConfiguration> {
  private final Provider<DeliveryNotesPlugin> sourceProvider;

  public SessionPresenterProvider(Provider<DeliveryNotesPlugin> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SessionPresenterProvider create(Provider<DeliveryNotesPlugin> sourceProvider) {
    return new SessionPresenterProvider(sourceProvider);
  }

  public static GetDeliveryNotesConfiguration newInstance(DeliveryNotesPlugin source) {
    return new GetDeliveryNotesConfiguration(source);
  }

  @Override
  public GetDeliveryNotesConfiguration get() {
    return newInstance(sourceProvider.get());
  }
}
