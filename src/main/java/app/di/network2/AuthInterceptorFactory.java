/*
 * Exposes an okhttp3 Interceptor that wraps a RequestResponseLoggingInterceptor. get() takes the
 * logging interceptor from tokenProvider and hands it to provideAuthInterceptor(), whose wrapped
 * result is returned typed only as Interceptor. A null wrap result raises a NullPointerException
 * instead of being returned.
 */
package app.di.network2;

import app.network.logging.RequestResponseLoggingInterceptor;

import okhttp3.Interceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * Supplies the RequestResponseLoggingInterceptor that get() wraps.
   */
  private final Provider<RequestResponseLoggingInterceptor> tokenProvider;

  public AuthInterceptorFactory(Provider<RequestResponseLoggingInterceptor> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  /**
   * Result of LoggingInterceptors.factory goes through Preconditions.checkNotNullFromProvides before being returned as an
   * Interceptor.
   */
  public static Interceptor provideAuthInterceptor(
      RequestResponseLoggingInterceptor requestResponseLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.wrapFLogger(requestResponseLoggingInterceptor));
  }

  public static AuthInterceptorFactory of(
      Provider<RequestResponseLoggingInterceptor> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(tokenProvider.get());
  }
}
