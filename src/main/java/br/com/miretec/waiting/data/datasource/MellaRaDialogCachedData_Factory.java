/*
 * Dagger factory for the dependency-free `MellaRaDialogCachedData`. `create()` always returns one
 * shared factory held in a lazily loaded holder class, while each `get()` builds a fresh instance
 * rather than caching one.
 */
package br.com.miretec.waiting.data.datasource;

import dagger.internal.Factory;

public final class MellaRaDialogCachedData_Factory implements Factory<MellaRaDialogCachedData> {
  @Override
  public MellaRaDialogCachedData get() {
    return newInstance();
  }

  public static MellaRaDialogCachedData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MellaRaDialogCachedData newInstance() {
    return new MellaRaDialogCachedData();
  }

  private static final class InstanceHolder {
    private static final MellaRaDialogCachedData_Factory INSTANCE = new MellaRaDialogCachedData_Factory();
  }
}
