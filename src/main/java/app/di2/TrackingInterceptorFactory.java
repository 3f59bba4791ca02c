package app.di2;

import com.appmattus.certificatetransparency.CTLogger;
import okhttp3.Interceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a second OkHttp Interceptor, built from the certificate transparency logger rather than from the tracker.
 */
public final class TrackingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<CTLogger> session;

  public TrackingInterceptorFactory(Provider<CTLogger> session) {
    this.session = session;
  }

  @Override
  public Interceptor get() {
    return provideTrackingInterceptor(session.get());
  }

  public static TrackingInterceptorFactory create(Provider<CTLogger> session) {
    return new TrackingInterceptorFactory(session);
  }

  /**
   * Only the logger is needed, and checkNotNull guards against a null interceptor from the
   * module.
   */
  public static Interceptor provideTrackingInterceptor(CTLogger session) {
    return Preconditions.checkNotNull(AnalyticsModule.provideCertificateTransparencyInterceptor(session));
  }
}
