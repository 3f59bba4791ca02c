package app.di.network2;

import app.network.logging.RequestResponseLoggingInterceptor;

import okhttp3.Interceptor;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Despite the names, the input is a RequestResponseLoggingInterceptor handed to
 * provideAuthInterceptor.
 */
public final class AuthInterceptorFactory implements e_2<Interceptor> {
  private final a_2<RequestResponseLoggingInterceptor> tokenProvider;

  public AuthInterceptorFactory(a_2<RequestResponseLoggingInterceptor> tokenProvider) {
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
      a_2<RequestResponseLoggingInterceptor> tokenProvider) {
    return new AuthInterceptorFactory(tokenProvider);
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(tokenProvider.get());
  }
}
