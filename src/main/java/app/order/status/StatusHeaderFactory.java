package app.order.status;

import app.settings.di3.NavigationResolver;
import y63.a_2;
import z53.e_2;

public final class StatusHeaderFactory implements e_2<ClubTermsOfServiceMapper> {
  private final a_2<NavigationResolver> resourcesProvider;

  public StatusHeaderFactory(a_2<NavigationResolver> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusHeaderFactory create(a_2<NavigationResolver> resourcesProvider) {
    return new StatusHeaderFactory(resourcesProvider);
  }

  /**
   * Static path for callers that already hold a navigation resolver.
   */
  public static ClubTermsOfServiceMapper newInstance(NavigationResolver navigationRouteResolver) {
    return new ClubTermsOfServiceMapper(navigationRouteResolver);
  }

  @Override
  public ClubTermsOfServiceMapper get() {
    // The navigation resolver is fetched per get, so mapper instances are not cached here.
    return newInstance(resourcesProvider.get());
  }
}
