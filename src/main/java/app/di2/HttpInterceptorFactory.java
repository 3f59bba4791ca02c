package app.di2;

import android.content.Context;

import okhttp3.Interceptor;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies an OkHttp Interceptor built from a Context.
 */
public final class HttpInterceptorFactory implements e_2<Interceptor> {
  private final a_2<Context> contextProvider;

  public HttpInterceptorFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HttpInterceptorFactory create(a_2<Context> contextProvider) {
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
    // The Context is resolved each call, so each get builds a new interceptor.
    return provideHttpInterceptor(contextProvider.get());
  }
}
