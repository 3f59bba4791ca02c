/*
 * Supplies a fresh OkHttpCacheEvictor on each get(), wrapping whatever okhttp3 Cache the stored
 * provider returns at that moment; create() builds the factory and provideCache() builds an
 * evictor straight from a Cache.
 */
package app.cache;

import okhttp3.Cache;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<OkHttpCacheEvictor> {
  private final Provider<Cache> cacheProvider;

  public CacheFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static CacheFactory create(Provider<Cache> cacheProvider) {
    return new CacheFactory(cacheProvider);
  }

  public static OkHttpCacheEvictor provideCache(Cache cache) {
    return new OkHttpCacheEvictor(cache);
  }

  @Override
  public OkHttpCacheEvictor get() {
    return provideCache(cacheProvider.get());
  }
}
