/*
 * Supplies AppReAuthenticator instances for Dagger by gathering five dependencies from their
 * Providers and passing them to the constructor through newInstance. TokenStorage, Retrofit and
 * FlatteningSequence are fetched when get() runs. The TokenRefreshListener and LogoutCallback
 * providers are wrapped in Lazy and resolved only when the authenticator asks for them.
 */
package br.com.miretec.webservice.executor;

import auth.token.LogoutCallback;
import auth.token.TokenRefreshListener;
import auth.token.TokenStorage;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;
import retrofit2.Retrofit;

public final class AppReAuthenticatorFactory implements Factory<AppReAuthenticator> {
  private final Provider<TokenStorage> sessionStorageProvider;

  private final Provider<TokenRefreshListener> authRepositoryProvider;

  private final Provider<LogoutCallback> credentialsProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FlatteningSequence> requestsProvider;

  public AppReAuthenticatorFactory(Provider<TokenStorage> sessionStorageProvider,
      Provider<TokenRefreshListener> authRepositoryProvider,
      Provider<LogoutCallback> credentialsProvider, Provider<Retrofit> retrofitProvider,
      Provider<FlatteningSequence> requestsProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsProvider = credentialsProvider;
    this.retrofitProvider = retrofitProvider;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public AppReAuthenticator get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once and then caches the
    // value. Each get() creates new Lazy wrappers, so that caching is per authenticator instance.
    return newInstance(sessionStorageProvider.get(), DoubleCheck.lazy(authRepositoryProvider), DoubleCheck.lazy(credentialsProvider), retrofitProvider.get(), requestsProvider.get());
  }

  public static AppReAuthenticatorFactory create(Provider<TokenStorage> sessionStorageProvider,
      Provider<TokenRefreshListener> authRepositoryProvider,
      Provider<LogoutCallback> credentialsProvider, Provider<Retrofit> retrofitProvider,
      Provider<FlatteningSequence> requestsProvider) {
    return new AppReAuthenticatorFactory(sessionStorageProvider, authRepositoryProvider, credentialsProvider, retrofitProvider, requestsProvider);
  }

  /**
   * Takes values that are already resolved or wrapped in Lazy, so callers can build an
   * authenticator without going through Providers.
   */
  public static AppReAuthenticator newInstance(TokenStorage sessionStorage,
      Lazy<TokenRefreshListener> authRepository,
      Lazy<LogoutCallback> credentials, Retrofit retrofit,
      FlatteningSequence requests) {
    return new AppReAuthenticator(sessionStorage, authRepository, credentials, retrofit, requests);
  }
}
