package br.com.miretec.webservice.executor;

import auth.token.TokenStorage;
import app.logging.Factory;
import inject.Provider2;

/**
 * Each get() resolves both providers and returns a fresh ExecutorClient; nothing is cached here.
 */
public final class ExecutorClientFactory implements Factory<ExecutorClient> {
  private final Provider2<TokenStorage> sessionProvider;

  private final Provider2<IdentityProvider> clientConfigProvider;

  public ExecutorClientFactory(Provider2<TokenStorage> sessionProvider,
      Provider2<IdentityProvider> clientConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public ExecutorClient get() {
    return newInstance(sessionProvider.get(), clientConfigProvider.get());
  }

  public static ExecutorClientFactory create(Provider2<TokenStorage> sessionProvider,
      Provider2<IdentityProvider> clientConfigProvider) {
    return new ExecutorClientFactory(sessionProvider, clientConfigProvider);
  }

  public static ExecutorClient newInstance(TokenStorage session, IdentityProvider clientConfig) {
    return new ExecutorClient(session, clientConfig);
  }
}
