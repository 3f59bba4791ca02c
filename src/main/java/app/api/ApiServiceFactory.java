/*
 * Dagger factory that builds an ApiService from the Navigator2 supplied by the injected provider.
 */
package app.api;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final Provider<Navigator2> httpClient;

  public ApiServiceFactory(Provider<Navigator2> httpClient) {
    this.httpClient = httpClient;
  }

  public static ApiServiceFactory create(Provider<Navigator2> httpClient) {
    return new ApiServiceFactory(httpClient);
  }

  public static ApiService provideApiService(Navigator2 httpClient) {
    return new ApiService(httpClient);
  }

  @Override
  public ApiService get() {
    // The provider is resolved on every call and a fresh ApiService is constructed each time, so
    // nothing is cached in this factory.
    return provideApiService(httpClient.get());
  }
}
