/*
 * Turns an HttpLoggingInterceptor into a generic okhttp3 Interceptor binding. get() takes the
 * logger from loggerProvider and passes it to provideLoggingInterceptor(), which wraps it with
 * wrapHttpLogging. If the wrap returns null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package app.di.network2;

import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory<Interceptor> {
  /**
   * Supplies the HttpLoggingInterceptor that get() wraps.
   */
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public LoggingInterceptorFactory(Provider<HttpLoggingInterceptor> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Delegates to LoggingInterceptors.factory and passes its result through Preconditions.checkNotNullFromProvides before returning
   * it.
   */
  public static Interceptor provideLoggingInterceptor(HttpLoggingInterceptor logger) {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.wrapHttpLogging(logger));
  }

  public static LoggingInterceptorFactory of(Provider<HttpLoggingInterceptor> loggerProvider) {
    return new LoggingInterceptorFactory(loggerProvider);
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor(loggerProvider.get());
  }
}
