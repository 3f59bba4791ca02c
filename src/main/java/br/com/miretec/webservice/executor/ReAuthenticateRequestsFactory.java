package br.com.miretec.webservice.executor;

import auth.token.TokenRefreshListener;
import auth.token.TokenStorage;
import app.logging.Factory;
import app.logging.Lazies;
import inject.Provider2;
import lazy.FasterAnalyticsProvider;

/**
 * Produces RequestReAuthenticator, deferring the token refresh listener behind a lazy wrapper
 * while storage and requests are resolved immediately.
 */
public final class ReAuthenticateRequestsFactory implements Factory<RequestReAuthenticator> {
  private final Provider2<TokenStorage> sessionProvider;

  private final Provider2<TokenRefreshListener> credentialsProvider;

  private final Provider2<ReAuthenticateRequests> requestsProvider;

  public ReAuthenticateRequestsFactory(Provider2<TokenStorage> sessionProvider,
      Provider2<TokenRefreshListener> credentialsProvider,
      Provider2<ReAuthenticateRequests> requestsProvider) {
    this.sessionProvider = sessionProvider;
    this.credentialsProvider = credentialsProvider;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public RequestReAuthenticator get() {
    // The lazy wrapper delays resolving the listener until it is first asked for, so building this
    // object does not require it yet.
    return newInstance(sessionProvider.get(), Lazies.lazy(credentialsProvider), requestsProvider.get());
  }

  public static ReAuthenticateRequestsFactory create(Provider2<TokenStorage> sessionProvider,
      Provider2<TokenRefreshListener> credentialsProvider,
      Provider2<ReAuthenticateRequests> requestsProvider) {
    return new ReAuthenticateRequestsFactory(sessionProvider, credentialsProvider, requestsProvider);
  }

  /**
   * Direct construction path for callers that already hold the lazy listener.
   */
  public static RequestReAuthenticator newInstance(TokenStorage session,
      FasterAnalyticsProvider<TokenRefreshListener> credentials, ReAuthenticateRequests requests) {
    return new RequestReAuthenticator(session, credentials, requests);
  }
}
