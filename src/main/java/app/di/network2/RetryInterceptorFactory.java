/*
 * Wraps an app LoggingInterceptor as an okhttp3 Interceptor. get() takes it from policyProvider
 * and passes it to provideRetryInterceptor(), which calls wrapKLogger. If that returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package app.di.network2;

import app.network.logging.LoggingInterceptor;

import okhttp3.Interceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RetryInterceptorFactory implements Factory<Interceptor> {
  /**
   * Supplies the LoggingInterceptor passed to wrapKLogger on each get().
   */
  private final Provider<LoggingInterceptor> policyProvider;

  public RetryInterceptorFactory(Provider<LoggingInterceptor> policyProvider) {
    this.policyProvider = policyProvider;
  }

  /**
   * Output of LoggingInterceptors.factory is passed through Preconditions.checkNotNullFromProvides before return.
   */
  public static Interceptor provideRetryInterceptor(LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.wrapKLogger(loggingInterceptor));
  }

  public static RetryInterceptorFactory of(Provider<LoggingInterceptor> policyProvider) {
    return new RetryInterceptorFactory(policyProvider);
  }

  @Override
  public Interceptor get() {
    return provideRetryInterceptor(policyProvider.get());
  }
}
