package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

public final class StatusModelFactory implements e_2<ClubPurchaseSuccessMapper> {
  private final a_2<StringResolver> clientProvider;

  private final a_2<NavigationResolver> resourcesProvider;

  public StatusModelFactory(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusModelFactory create(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    return new StatusModelFactory(clientProvider, resourcesProvider);
  }

  /**
   * Static path that builds the mapper from resolvers already in hand, bypassing providers.
   */
  public static ClubPurchaseSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new ClubPurchaseSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public ClubPurchaseSuccessMapper get() {
    // Both resolvers are fetched on each get; the string resolver goes first to match the mapper
    // constructor.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
