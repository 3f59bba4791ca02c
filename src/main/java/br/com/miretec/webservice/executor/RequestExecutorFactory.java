/*
 * Supplies RequestExecutor instances for Dagger: get() pulls a TokenStorage, a JsonConverter and
 * an IdentityProvider from their Providers and passes them, in that order, to the constructor via
 * newInstance.
 */
package br.com.miretec.webservice.executor;

import auth.token.TokenStorage;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.json.converter.JsonConverter;

public final class RequestExecutorFactory implements Factory<RequestExecutor> {
  private final Provider<TokenStorage> sessionProvider;

  /**
   * userProvider supplies the JsonConverter and cacheProvider the IdentityProvider. The argument
   * order in newInstance must stay session, converter, identity.
   */
  private final Provider<JsonConverter> userProvider;

  private final Provider<IdentityProvider> cacheProvider;

  public RequestExecutorFactory(Provider<TokenStorage> sessionProvider,
      Provider<JsonConverter> userProvider, Provider<IdentityProvider> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RequestExecutor get() {
    return newInstance(sessionProvider.get(), userProvider.get(), cacheProvider.get());
  }

  public static RequestExecutorFactory create(Provider<TokenStorage> sessionProvider,
      Provider<JsonConverter> userProvider, Provider<IdentityProvider> cacheProvider) {
    return new RequestExecutorFactory(sessionProvider, userProvider, cacheProvider);
  }

  public static RequestExecutor newInstance(TokenStorage session, JsonConverter user,
      IdentityProvider cache) {
    return new RequestExecutor(session, user, cache);
  }
}
