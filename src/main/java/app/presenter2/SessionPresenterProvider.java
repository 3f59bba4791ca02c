package app.presenter2;

import delivery.plugin.DeliveryNotesPlugin;

import y63.a_2;

/**
 * Builds a new GetDeliveryNotesConfiguration on each get() from a DeliveryNotesPlugin pulled from
 * sourceProvider at that moment.
 */
public final class SessionPresenterProvider implements z53.e_2<GetDeliveryNotesConfiguration> {
  private final a_2<DeliveryNotesPlugin> sourceProvider;

  public SessionPresenterProvider(a_2<DeliveryNotesPlugin> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SessionPresenterProvider create(a_2<DeliveryNotesPlugin> sourceProvider) {
    return new SessionPresenterProvider(sourceProvider);
  }

  /**
   * Lets callers that already hold a plugin build the configuration without going through a
   * provider.
   */
  public static GetDeliveryNotesConfiguration newInstance(DeliveryNotesPlugin source) {
    return new GetDeliveryNotesConfiguration(source);
  }

  @Override
  public GetDeliveryNotesConfiguration get() {
    return newInstance(sourceProvider.get());
  }
}
