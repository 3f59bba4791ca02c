/*
 * Dagger factory that turns an InterceptorProvider into an OkHttp Interceptor through
 * AppModule.provideInjectedInterceptor.
 */
package app.di2;

import app.bootstrap.InterceptorProvider;
import okhttp3.Interceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenInterceptorFactory implements Factory<Interceptor> {
  /**
   * Source of the InterceptorProvider handed to AppModule; it is resolved only when get() runs,
   * not at construction.
   */
  private final Provider<InterceptorProvider> tokenManagerProvider;

  public TokenInterceptorFactory(Provider<InterceptorProvider> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static TokenInterceptorFactory create(
      Provider<InterceptorProvider> tokenManagerProvider) {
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
    // Each get() makes a fresh InterceptorProvider lookup and a new AppModule call; a null
    // interceptor throws NullPointerException in the static method.
    return provideTokenInterceptor(tokenManagerProvider.get());
  }
}
