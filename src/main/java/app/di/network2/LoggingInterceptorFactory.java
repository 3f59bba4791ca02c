package app.di.network2;

import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Exposes the logging interceptor as a plain okhttp3 Interceptor; the HttpLoggingInterceptor is
 * taken from the provider on each get().
 */
public final class LoggingInterceptorFactory implements e_2<Interceptor> {
  private final a_2<HttpLoggingInterceptor> loggerProvider;

  public LoggingInterceptorFactory(a_2<HttpLoggingInterceptor> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Delegates to LoggingInterceptors.factory and passes its result through Preconditions.checkNotNullFromProvides before returning
   * it.
   */
  public static Interceptor provideLoggingInterceptor(HttpLoggingInterceptor logger) {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.wrapHttpLogging(logger));
  }

  public static LoggingInterceptorFactory of(a_2<HttpLoggingInterceptor> loggerProvider) {
    return new LoggingInterceptorFactory(loggerProvider);
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor(loggerProvider.get());
  }
}
