package app.network.di;

import android.content.Context;

import okhttp3.Cache;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies the HTTP Cache that the cached, authenticated and refreshing client factories consume.
 */
public final class CacheFactory implements e_2<Cache> {
  private final a_2<Context> contextProvider;

  public CacheFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(a_2<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // Cache location and size are decided by createHttpCache from the given Context, not in this
    // class.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createHttpCache(context));
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }
}
