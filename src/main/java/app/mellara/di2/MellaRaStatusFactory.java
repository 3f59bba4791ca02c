/*
 * Supplies a PatchDialogStore from CacheComponentFactory.createEntryFetcher, with the factory
 * itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.PatchDialogStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaStatusFactory implements Factory<PatchDialogStore> {

  /**
   * The JVM initialises this holder on the first getInstance() call, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {

    private static final MellaRaStatusFactory instance = new MellaRaStatusFactory();

    static MellaRaStatusFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaStatusFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PatchDialogStore provide() {
    // A null from createEntryFetcher raises NullPointerException here.
    return Preconditions.checkNotNull(CacheComponentFactory.createEntryFetcher());
  }

  @Override
  public PatchDialogStore get() {
    return provide();
  }
}
