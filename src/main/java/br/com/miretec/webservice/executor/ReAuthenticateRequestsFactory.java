/*
 * Supplies RequestReAuthenticator instances for Dagger from a TokenStorage, a TokenRefreshListener
 * and a ReAuthenticateRequests. get() resolves the storage and the requests object at once but
 * wraps the listener provider in a Lazy. The listener is therefore first resolved when the
 * authenticator calls Lazy.get, and that instance reuses it afterwards.
 */
package br.com.miretec.webservice.executor;

import auth.token.TokenRefreshListener;
import auth.token.TokenStorage;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;

public final class ReAuthenticateRequestsFactory implements Factory<RequestReAuthenticator> {
  private final Provider<TokenStorage> sessionProvider;

  private final Provider<TokenRefreshListener> credentialsProvider;

  private final Provider<ReAuthenticateRequests> requestsProvider;

  public ReAuthenticateRequestsFactory(Provider<TokenStorage> sessionProvider,
      Provider<TokenRefreshListener> credentialsProvider,
      Provider<ReAuthenticateRequests> requestsProvider) {
    this.sessionProvider = sessionProvider;
    this.credentialsProvider = credentialsProvider;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public RequestReAuthenticator get() {
    // A new Lazy is created per call, so two authenticators never share a cached listener through
    // it.
    return newInstance(sessionProvider.get(), DoubleCheck.lazy(credentialsProvider), requestsProvider.get());
  }

  public static ReAuthenticateRequestsFactory create(Provider<TokenStorage> sessionProvider,
      Provider<TokenRefreshListener> credentialsProvider,
      Provider<ReAuthenticateRequests> requestsProvider) {
    return new ReAuthenticateRequestsFactory(sessionProvider, credentialsProvider, requestsProvider);
  }

  public static RequestReAuthenticator newInstance(TokenStorage session,
      Lazy<TokenRefreshListener> credentials, ReAuthenticateRequests requests) {
    return new RequestReAuthenticator(session, credentials, requests);
  }
}
