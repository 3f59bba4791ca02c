/*
 * Supplies a PatchFlagStore by taking a PatchFlagCache from the injected provider and handing it
 * to CacheComponentFactory.createCachedSource. Every get() calls createCachedSource again, and the
 * factory keeps no result of its own.
 */
package app.mellara.di2;

import app.cache4.PatchFlagCache;

import app.cache4.PatchFlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MellaRaAdapterFactory implements Factory<PatchFlagStore> {
  /**
   * Read on each get(), so whether callers share one cache depends on how this provider is scoped.
   */
  private final Provider<PatchFlagCache> source;

  public MellaRaAdapterFactory(Provider<PatchFlagCache> source) {
    this.source = source;
  }

  public static MellaRaAdapterFactory create(Provider<PatchFlagCache> source) {
    return new MellaRaAdapterFactory(source);
  }

  public static PatchFlagStore provide(PatchFlagCache patchFlagCache) {
    // checkNotNull throws NullPointerException when createCachedSource returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNull(CacheComponentFactory.createCachedSource(patchFlagCache));
  }

  @Override
  public PatchFlagStore get() {
    return provide(this.source.get());
  }
}
