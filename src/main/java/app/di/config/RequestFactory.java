package app.di.config;

import analytics11.AnalyticsTracker;

import app.session10.SessionIdSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds an AccessPointTracker from an analytics tracker and a session id source; "handler" is the
 * session id source.
 */
public final class RequestFactory implements e_2<AccessPointTracker> {
  private final a_2<AnalyticsTracker> clientProvider;

  private final a_2<SessionIdSource> handlerProvider;

  public RequestFactory(a_2<AnalyticsTracker> clientProvider,
      a_2<SessionIdSource> handlerProvider) {
    this.clientProvider = clientProvider;
    this.handlerProvider = handlerProvider;
  }

  public static RequestFactory create(a_2<AnalyticsTracker> clientProvider,
      a_2<SessionIdSource> handlerProvider) {
    return new RequestFactory(clientProvider, handlerProvider);
  }

  /**
   * Argument order matches the AccessPointTracker constructor: tracker, then session id source.
   */
  public static AccessPointTracker newInstance(AnalyticsTracker client, SessionIdSource handler) {
    return new AccessPointTracker(client, handler);
  }

  /**
   * Both providers are resolved per call.
   */
  @Override
  public AccessPointTracker get() {
    return newInstance(clientProvider.get(), handlerProvider.get());
  }
}
