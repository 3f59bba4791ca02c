/*
 * Supplies an OkHttp Cache to Dagger: each get() takes a Context from the injected provider and
 * hands it to OkHttpClientModule.createHttpCache. The result is null-checked, and the factory
 * keeps no instance of its own.
 */
package app.network.di;

import android.content.Context;

import okhttp3.Cache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createHttpCache(context));
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }
}
