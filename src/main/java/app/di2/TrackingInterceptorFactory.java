package app.di2;

import com.drabeza.faster.sdk.analytics.model.Session;
import okhttp3.Interceptor;
import provider.Provider2;
import inject.Factory;
import inject.Preconditions;

/**
 * Supplies a second OkHttp Interceptor, built from the Session rather than from the tracker.
 */
public final class TrackingInterceptorFactory implements Factory<Interceptor> {
  private final Provider2<Session> session;

  public TrackingInterceptorFactory(Provider2<Session> session) {
    this.session = session;
  }

  @Override
  public Interceptor get() {
    return provideTrackingInterceptor(session.get());
  }

  public static TrackingInterceptorFactory create(Provider2<Session> session) {
    return new TrackingInterceptorFactory(session);
  }

  /**
   * Only the Session is needed, and checkNotNull guards against a null interceptor from the
   * module.
   */
  public static Interceptor provideTrackingInterceptor(Session session) {
    return Preconditions.checkNotNull(AnalyticsModule.provideCertificateTransparencyInterceptor(session));
  }
}
