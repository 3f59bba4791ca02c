/*
 * Dagger factory that builds a ClubRecurrentSuccessMapper from a StringResolver and a
 * NavigationResolver. The two providers are stored at construction and read only inside get, which
 * passes the values to newInstance. Callers that already hold both objects can call newInstance
 * directly.
 */
package app.order.status;

import app.settings.di3.NavigationResolver;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatusDetailFactory implements Factory<ClubRecurrentSuccessMapper> {
  private final Provider<StringResolver> clientProvider;

  private final Provider<NavigationResolver> resourcesProvider;

  public StatusDetailFactory(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static StatusDetailFactory create(Provider<StringResolver> clientProvider,
      Provider<NavigationResolver> resourcesProvider) {
    return new StatusDetailFactory(clientProvider, resourcesProvider);
  }

  public static ClubRecurrentSuccessMapper newInstance(StringResolver stringResourceProvider,
      NavigationResolver navigationRouteResolver) {
    return new ClubRecurrentSuccessMapper(stringResourceProvider, navigationRouteResolver);
  }

  @Override
  public ClubRecurrentSuccessMapper get() {
    // The string resolver goes first and the navigation resolver second, as the mapper's
    // constructor expects. A new mapper results on every call.
    return newInstance(clientProvider.get(), resourcesProvider.get());
  }
}
