package app.di.network2;

import auth.token.TokenStorage;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new AuthorizationInterceptor per get(), bound to the TokenStorage resolved at that
 * moment.
 */
public final class ClientFactory implements e_2<AuthorizationInterceptor> {
  private final a_2<TokenStorage> tokenStorageProvider;

  public ClientFactory(a_2<TokenStorage> tokenStorageProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static ClientFactory of(a_2<TokenStorage> tokenStorageProvider) {
    return new ClientFactory(tokenStorageProvider);
  }

  /**
   * Direct construction when a TokenStorage is already available.
   */
  public static AuthorizationInterceptor create(TokenStorage tokenStorage) {
    return new AuthorizationInterceptor(tokenStorage);
  }

  @Override
  public AuthorizationInterceptor get() {
    return create(tokenStorageProvider.get());
  }
}
