package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

public final class StatusListFactory implements e_2<SubscriptionSuccessMapper> {
  private final a_2<StringResolver> clientProvider;

  private final a_2<NavigationResolver> resourcesProvider;

  public StatusListFactory(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusListFactory create(a_2<StringResolver> clientProvider,
      a_2<NavigationResolver> resourcesProvider) {
    return new StatusListFactory(clientProvider, resourcesProvider);
  }

  /**
   * Static path that builds the mapper from existing resolvers without providers.
   */
  public static SubscriptionSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new SubscriptionSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public SubscriptionSuccessMapper get() {
    // Resolvers are fetched per get; the string resolver comes before the navigation resolver, as
    // the constructor expects.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
