/*
 * Supplies an ApprovedPatchesStore from CacheComponentFactory.createSnapshotStore, with the
 * factory itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.ApprovedPatchesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaUseCaseFactory implements Factory<ApprovedPatchesStore> {

  /**
   * Class loading of this holder waits for the first getInstance() call, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {

    private static final MellaRaUseCaseFactory instance = new MellaRaUseCaseFactory();

    static MellaRaUseCaseFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaUseCaseFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ApprovedPatchesStore provide() {
    // A null from createSnapshotStore fails here with NullPointerException.
    return Preconditions.checkNotNull(CacheComponentFactory.createSnapshotStore());
  }

  @Override
  public ApprovedPatchesStore get() {
    return provide();
  }
}
