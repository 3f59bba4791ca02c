package app.di.network2;

import app.network.logging.LoggingInterceptor;

import okhttp3.Interceptor;

import y63.a_2;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * The provider named policyProvider supplies a LoggingInterceptor, which provideRetryInterceptor
 * wraps into an okhttp3 Interceptor.
 */
public final class RetryInterceptorFactory implements e_2<Interceptor> {
  private final a_2<LoggingInterceptor> policyProvider;

  public RetryInterceptorFactory(a_2<LoggingInterceptor> policyProvider) {
    this.policyProvider = policyProvider;
  }

  /**
   * Output of LoggingInterceptors.factory is passed through Preconditions.checkNotNullFromProvides before return.
   */
  public static Interceptor provideRetryInterceptor(LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.wrapKLogger(loggingInterceptor));
  }

  public static RetryInterceptorFactory of(a_2<LoggingInterceptor> policyProvider) {
    return new RetryInterceptorFactory(policyProvider);
  }

  @Override
  public Interceptor get() {
    return provideRetryInterceptor(policyProvider.get());
  }
}
