/*
 * Dagger factory for ClubTermsOfServiceMapper, whose only dependency is a NavigationResolver. get
 * reads the stored provider and hands the resolver to newInstance.
 */
package app.order.status;

import app.settings.di3.NavigationResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusHeaderFactory implements Factory<ClubTermsOfServiceMapper> {
  private final Provider<NavigationResolver> resourcesProvider;

  public StatusHeaderFactory(Provider<NavigationResolver> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusHeaderFactory create(Provider<NavigationResolver> resourcesProvider) {
    return new StatusHeaderFactory(resourcesProvider);
  }

  public static ClubTermsOfServiceMapper newInstance(NavigationResolver navigationRouteResolver) {
    return new ClubTermsOfServiceMapper(navigationRouteResolver);
  }

  @Override
  public ClubTermsOfServiceMapper get() {
    // The provider is queried on each call and no mapper is cached, so repeated calls give
    // distinct instances.
    return newInstance(resourcesProvider.get());
  }
}
