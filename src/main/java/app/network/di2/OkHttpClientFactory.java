/*
 * Dagger factory that builds an OkHttpClient by taking a base client and an interceptor from its
 * providers and passing both to NetworkModule.withGzipInterceptor. get resolves both providers on
 * each call, and provideClient lets the same construction run directly with explicit arguments.
 */
package app.network.di2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Interceptor> interceptorProvider;

  public OkHttpClientFactory(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(clientProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientFactory create(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    return new OkHttpClientFactory(clientProvider, interceptorProvider);
  }

  public static OkHttpClient provideClient(OkHttpClient client, Interceptor interceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.withGzipInterceptor(client, interceptor));
  }
}
