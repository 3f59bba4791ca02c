package br.com.miretec.webservice.executor;

import auth.token.LogoutCallback;
import auth.token.TokenRefreshListener;
import auth.token.TokenStorage;
import app.logging.Factory;
import app.logging.Lazies;
import inject.Provider2;
import lazy.FasterAnalyticsProvider;
import retrofit2.Retrofit;

/**
 * Builds AppReAuthenticator from five providers; the token refresh listener and logout callback
 * are wrapped lazily so they are resolved only on first use.
 */
public final class AppReAuthenticatorFactory implements Factory<AppReAuthenticator> {
  private final Provider2<TokenStorage> sessionStorageProvider;

  private final Provider2<TokenRefreshListener> authRepositoryProvider;

  private final Provider2<LogoutCallback> credentialsProvider;

  private final Provider2<Retrofit> retrofitProvider;

  private final Provider2<FlatteningSequence> requestsProvider;

  public AppReAuthenticatorFactory(Provider2<TokenStorage> sessionStorageProvider,
      Provider2<TokenRefreshListener> authRepositoryProvider,
      Provider2<LogoutCallback> credentialsProvider, Provider2<Retrofit> retrofitProvider,
      Provider2<FlatteningSequence> requestsProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsProvider = credentialsProvider;
    this.retrofitProvider = retrofitProvider;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public AppReAuthenticator get() {
    // Storage, Retrofit and the request sequence are fetched now on every get(), while the other
    // two are deferred; each call creates a new instance.
    return newInstance(sessionStorageProvider.get(), Lazies.lazy(authRepositoryProvider), Lazies.lazy(credentialsProvider), retrofitProvider.get(), requestsProvider.get());
  }

  public static AppReAuthenticatorFactory create(Provider2<TokenStorage> sessionStorageProvider,
      Provider2<TokenRefreshListener> authRepositoryProvider,
      Provider2<LogoutCallback> credentialsProvider, Provider2<Retrofit> retrofitProvider,
      Provider2<FlatteningSequence> requestsProvider) {
    return new AppReAuthenticatorFactory(sessionStorageProvider, authRepositoryProvider, credentialsProvider, retrofitProvider, requestsProvider);
  }

  /**
   * Also callable directly with already-resolved dependencies, bypassing the providers.
   */
  public static AppReAuthenticator newInstance(TokenStorage sessionStorage,
      FasterAnalyticsProvider<TokenRefreshListener> authRepository,
      FasterAnalyticsProvider<LogoutCallback> credentials, Retrofit retrofit,
      FlatteningSequence requests) {
    return new AppReAuthenticator(sessionStorage, authRepository, credentials, retrofit, requests);
  }
}
