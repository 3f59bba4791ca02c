/*
 * Dagger factory that builds an OkHttp Interceptor from a Context through the AppModule singleton,
 * null-checked before return.
 */
package app.di2;

import android.content.Context;

import okhttp3.Interceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpInterceptorFactory implements Factory<Interceptor> {
  /**
   * Context source, read again on each get() call.
   */
  private final Provider<Context> contextProvider;

  public HttpInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HttpInterceptorFactory create(Provider<Context> contextProvider) {
    return new HttpInterceptorFactory(contextProvider);
  }

  /**
   * Uses the AppModule singleton's instance method; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static Interceptor provideHttpInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpInterceptor(context));
  }

  @Override
  public Interceptor get() {
    // Resolves the Context provider per call, then delegates to the static provideHttpInterceptor,
    // where a null interceptor throws NullPointerException.
    return provideHttpInterceptor(contextProvider.get());
  }
}
