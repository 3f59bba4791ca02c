/*
 * Creates an AuthorizationInterceptor around a TokenStorage. get() fetches the storage from its
 * provider on every call and builds a new interceptor through create().
 */
package app.di.network2;

import auth.token.TokenStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<AuthorizationInterceptor> {
  private final Provider<TokenStorage> tokenStorageProvider;

  public ClientFactory(Provider<TokenStorage> tokenStorageProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static ClientFactory of(Provider<TokenStorage> tokenStorageProvider) {
    return new ClientFactory(tokenStorageProvider);
  }

  /**
   * Static path for when the TokenStorage is already resolved; it adds no null check of its own.
   */
  public static AuthorizationInterceptor create(TokenStorage tokenStorage) {
    return new AuthorizationInterceptor(tokenStorage);
  }

  @Override
  public AuthorizationInterceptor get() {
    return create(tokenStorageProvider.get());
  }
}
