package app.di2;

import app.bootstrap.InterceptorProvider;
import okhttp3.Interceptor;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies an OkHttp Interceptor built by AppModule from an InterceptorProvider.
 */
public final class TokenInterceptorFactory implements e_2<Interceptor> {
  private final a_2<InterceptorProvider> tokenManagerProvider;

  public TokenInterceptorFactory(a_2<InterceptorProvider> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static TokenInterceptorFactory create(
      a_2<InterceptorProvider> tokenManagerProvider) {
    return new TokenInterceptorFactory(tokenManagerProvider);
  }

  /**
   * AppModule wraps the given provider into an interceptor; the result passes through Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static Interceptor provideTokenInterceptor(InterceptorProvider tokenManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideInjectedInterceptor(tokenManager));
  }

  @Override
  public Interceptor get() {
    // The InterceptorProvider is resolved per call, so each get builds a new interceptor around
    // it.
    return provideTokenInterceptor(tokenManagerProvider.get());
  }
}
