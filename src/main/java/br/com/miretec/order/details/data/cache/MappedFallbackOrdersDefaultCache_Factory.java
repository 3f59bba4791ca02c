/*
 * Supplies MappedFallbackOrdersDefaultCache, which takes no arguments; get() builds a new cache on
 * each call, so sharing a single cache depends on how the graph uses this factory.
 */
package br.com.miretec.order.details.data.cache;

import dagger.internal.Factory;

public final class MappedFallbackOrdersDefaultCache_Factory implements Factory<MappedFallbackOrdersDefaultCache> {
  @Override
  public MappedFallbackOrdersDefaultCache get() {
    return newInstance();
  }

  public static MappedFallbackOrdersDefaultCache_Factory create() {
    // Every create() call returns the one factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static MappedFallbackOrdersDefaultCache newInstance() {
    return new MappedFallbackOrdersDefaultCache();
  }

  private static final class InstanceHolder {
    private static final MappedFallbackOrdersDefaultCache_Factory INSTANCE = new MappedFallbackOrdersDefaultCache_Factory();
  }
}
