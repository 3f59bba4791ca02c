/*
 * Dagger factory that builds a SubscriptionSuccessMapper from a StringResolver and a
 * NavigationResolver. Construction only stores the two providers. get resolves both and passes
 * them to newInstance, which can also be called directly with existing objects.
 */
package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusListFactory implements Factory<SubscriptionSuccessMapper> {
  private final Provider<StringResolver> clientProvider;

  private final Provider<NavigationResolver> resourcesProvider;

  public StatusListFactory(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusListFactory create(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    return new StatusListFactory(clientProvider, resourcesProvider);
  }

  public static SubscriptionSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new SubscriptionSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public SubscriptionSuccessMapper get() {
    // Arguments follow the mapper's constructor order, string resolver then navigation resolver.
    // Nothing is cached, so each call returns a new mapper.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
