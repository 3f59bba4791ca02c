/*
 * Supplies ExecutorClient instances for Dagger: get() reads a TokenStorage and an IdentityProvider
 * from their Providers and hands both to the ExecutorClient constructor through newInstance.
 */
package br.com.miretec.webservice.executor;

import auth.token.TokenStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorClientFactory implements Factory<ExecutorClient> {
  private final Provider<TokenStorage> sessionProvider;

  private final Provider<IdentityProvider> clientConfigProvider;

  public ExecutorClientFactory(Provider<TokenStorage> sessionProvider,
      Provider<IdentityProvider> clientConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ExecutorClient get() {
    // Both providers are queried on each call, in constructor argument order: the session first,
    // then the IdentityProvider.
    return newInstance(sessionProvider.get(), clientConfigProvider.get());
  }

  public static ExecutorClientFactory create(Provider<TokenStorage> sessionProvider,
      Provider<IdentityProvider> clientConfigProvider) {
    return new ExecutorClientFactory(sessionProvider, clientConfigProvider);
  }

  public static ExecutorClient newInstance(TokenStorage session, IdentityProvider clientConfig) {
    return new ExecutorClient(session, clientConfig);
  }
}
