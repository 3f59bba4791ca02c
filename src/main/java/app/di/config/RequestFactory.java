/*
 * Builds an AccessPointTracker from an AnalyticsTracker and a SessionIdSource. The providers are
 * only stored at construction. get() resolves the tracker, then the session id source, and passes
 * both to newInstance, which invokes the constructor to give a new AccessPointTracker on each
 * call.
 */
package app.di.config;

import analytics11.AnalyticsTracker;

import app.session10.SessionIdSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestFactory implements Factory<AccessPointTracker> {
  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<SessionIdSource> handlerProvider;

  public RequestFactory(Provider<AnalyticsTracker> clientProvider,
      Provider<SessionIdSource> handlerProvider) {
    this.clientProvider = clientProvider;
    this.handlerProvider = handlerProvider;
  }

  public static RequestFactory create(Provider<AnalyticsTracker> clientProvider,
      Provider<SessionIdSource> handlerProvider) {
    return new RequestFactory(clientProvider, handlerProvider);
  }

  public static AccessPointTracker newInstance(AnalyticsTracker client, SessionIdSource handler) {
    return new AccessPointTracker(client, handler);
  }

  @Override
  public AccessPointTracker get() {
    return newInstance(clientProvider.get(), handlerProvider.get());
  }
}
