/*
 * Creates a ReAuthInterceptor from six collaborators: a SessionStore, a ReAuthenticator, a
 * TokenStorage, a Clock2, NetworkReauthFlags and a NetworkConfig. get() resolves them from the
 * providers in declaration order and passes them to create(), which forwards them in the same
 * order to the constructor. Each get() returns a separate interceptor; whether those interceptors
 * share the session and token objects depends on what the providers hand out.
 */
package app.di.network2;

import app.session7.SessionStore;

import app.ui.Clock2;

import app.webservice.config.NetworkConfig;

import app.webservice.config.NetworkReauthFlags;

import auth.token.TokenStorage;

import br.com.miretec.webservice.executor.ReAuthenticator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExecutorFactory implements Factory<ReAuthInterceptor> {
  /**
   * Field names differ from their types: contextProvider gives the SessionStore,
   * dispatcherProvider the ReAuthenticator, clientProvider the TokenStorage, resolverProvider the
   * Clock2, mapperProvider the NetworkReauthFlags and errorProvider the NetworkConfig.
   */
  private final Provider<SessionStore> contextProvider;

  private final Provider<ReAuthenticator> dispatcherProvider;

  private final Provider<TokenStorage> clientProvider;

  private final Provider<Clock2> resolverProvider;

  private final Provider<NetworkReauthFlags> mapperProvider;

  private final Provider<NetworkConfig> errorProvider;

  public ExecutorFactory(Provider<SessionStore> contextProvider,
      Provider<ReAuthenticator> dispatcherProvider, Provider<TokenStorage> clientProvider,
      Provider<Clock2> resolverProvider, Provider<NetworkReauthFlags> mapperProvider,
      Provider<NetworkConfig> errorProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
    this.resolverProvider = resolverProvider;
    this.mapperProvider = mapperProvider;
    this.errorProvider = errorProvider;
  }

  public static ExecutorFactory of(Provider<SessionStore> contextProvider,
      Provider<ReAuthenticator> dispatcherProvider, Provider<TokenStorage> clientProvider,
      Provider<Clock2> resolverProvider, Provider<NetworkReauthFlags> mapperProvider,
      Provider<NetworkConfig> errorProvider) {
    return new ExecutorFactory(contextProvider, dispatcherProvider, clientProvider, resolverProvider, mapperProvider, errorProvider);
  }

  /**
   * Parameter order must match the constructor, because the six values are passed by position.
   */
  public static ReAuthInterceptor create(SessionStore sessionStore,
      ReAuthenticator reAuthenticator, TokenStorage tokenStorage, Clock2 clock,
      NetworkReauthFlags networkReauthFlags, NetworkConfig networkConfig) {
    return new ReAuthInterceptor(sessionStore, reAuthenticator, tokenStorage, clock, networkReauthFlags, networkConfig);
  }

  @Override
  public ReAuthInterceptor get() {
    return create(contextProvider.get(), dispatcherProvider.get(), clientProvider.get(), resolverProvider.get(), mapperProvider.get(), errorProvider.get());
  }
}
