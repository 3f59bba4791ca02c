/*
 * Hands out GarreRaDialogCacheData objects through one shared factory instance that needs no
 * dependencies.
 */
package br.com.miretec.chat.data.cache;

import dagger.internal.Factory;

public final class GarreRaDialogCacheData_Factory implements Factory<GarreRaDialogCacheData> {
  @Override
  public GarreRaDialogCacheData get() {
    return newInstance();
  }

  public static GarreRaDialogCacheData_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call makes a new GarreRaDialogCacheData; only the factory itself is shared.
   */
  public static GarreRaDialogCacheData newInstance() {
    return new GarreRaDialogCacheData();
  }

  private static final class InstanceHolder {
    /**
     * The factory is held in a nested class, so it is created on the first call to create.
     */
    private static final GarreRaDialogCacheData_Factory INSTANCE = new GarreRaDialogCacheData_Factory();

    static GarreRaDialogCacheData_Factory getInstance() {
      return INSTANCE;
    }
  }
}
