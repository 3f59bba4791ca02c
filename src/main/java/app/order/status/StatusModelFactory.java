/*
 * Dagger factory for ClubPurchaseSuccessMapper, which needs a StringResolver and a
 * NavigationResolver. The providers are kept from construction and read only in get. Their values
 * go through newInstance, the same static route open to callers that already hold both
 * dependencies.
 */
package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusModelFactory implements Factory<ClubPurchaseSuccessMapper> {
  private final Provider<StringResolver> clientProvider;

  private final Provider<NavigationResolver> resourcesProvider;

  public StatusModelFactory(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusModelFactory create(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    return new StatusModelFactory(clientProvider, resourcesProvider);
  }

  public static ClubPurchaseSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new ClubPurchaseSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public ClubPurchaseSuccessMapper get() {
    // Each call asks both providers again and builds a separate mapper, passing the string
    // resolver first.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
