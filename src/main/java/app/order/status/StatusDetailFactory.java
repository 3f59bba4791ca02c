package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

public final class StatusDetailFactory implements e_2<ClubRecurrentSuccessMapper> {
  private final a_2<StringResolver> clientProvider;

  private final a_2<NavigationResolver> resourcesProvider;

  public StatusDetailFactory(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusDetailFactory create(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    return new StatusDetailFactory(clientProvider, resourcesProvider);
  }

  /**
   * Static path that builds the mapper from resolvers already in hand.
   */
  public static ClubRecurrentSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new ClubRecurrentSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public ClubRecurrentSuccessMapper get() {
    // Resolvers are fetched per get in constructor order: string first, navigation second.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
