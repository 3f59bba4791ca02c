/*
 * Builds ApiClient instances for Dagger from a Navigator2 provider and an AuthConfig provider.
 * get() pulls one value from each provider and hands both to newInstance(), which calls the
 * ApiClient constructor directly. create() builds the factory itself.
 */
package api;

import auth.AuthConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

import navigation.Navigator2;

public final class ServiceFactory implements Factory<ApiClient> {
  private final Provider<Navigator2> clientProvider;

  private final Provider<AuthConfig> configProvider;

  public ServiceFactory(Provider<Navigator2> clientProvider,
      Provider<AuthConfig> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ApiClient get() {
    // Each call asks both providers again, so whether the dependencies are shared depends on how
    // those providers are scoped.
    return newInstance(
        clientProvider.get(), configProvider.get());
  }

  public static ServiceFactory create(
      Provider<Navigator2> clientProvider,
      Provider<AuthConfig> configProvider) {
    return new ServiceFactory(clientProvider, configProvider);
  }

  public static ApiClient newInstance(Navigator2 client,
      AuthConfig config) {
    return new ApiClient(client, config);
  }
}
