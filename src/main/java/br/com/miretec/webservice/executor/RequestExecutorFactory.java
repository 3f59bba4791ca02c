package br.com.miretec.webservice.executor;

import auth.token.TokenStorage;
import app.logging.Factory;
import inject.Provider2;
import app.json.converter.JsonConverter;

/**
 * Creates a new RequestExecutor on every get(), pulling all three dependencies eagerly.
 */
public final class RequestExecutorFactory implements Factory<RequestExecutor> {
  private final Provider2<TokenStorage> sessionProvider;

  private final Provider2<JsonConverter> userProvider;

  private final Provider2<IdentityProvider> cacheProvider;

  public RequestExecutorFactory(Provider2<TokenStorage> sessionProvider,
      Provider2<JsonConverter> userProvider, Provider2<IdentityProvider> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RequestExecutor get() {
    return newInstance(sessionProvider.get(), userProvider.get(), cacheProvider.get());
  }

  public static RequestExecutorFactory create(Provider2<TokenStorage> sessionProvider,
      Provider2<JsonConverter> userProvider, Provider2<IdentityProvider> cacheProvider) {
    return new RequestExecutorFactory(sessionProvider, userProvider, cacheProvider);
  }

  /**
   * Argument order must match the RequestExecutor constructor: storage, converter, identity
   * provider.
   */
  public static RequestExecutor newInstance(TokenStorage session, JsonConverter user,
      IdentityProvider cache) {
    return new RequestExecutor(session, user, cache);
  }
}
