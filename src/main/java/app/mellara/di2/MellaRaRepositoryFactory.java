/*
 * Supplies a CancelDialogCache from CacheComponentFactory.createRequestLimiter, with the factory
 * itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.CancelDialogCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaRepositoryFactory implements Factory<CancelDialogCache> {

  /**
   * Loading of this holder is deferred until getInstance() first runs, so the one factory instance
   * is created lazily and only once.
   */
  private static final class InstanceHolder {

    private static final MellaRaRepositoryFactory instance = new MellaRaRepositoryFactory();

    static MellaRaRepositoryFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaRepositoryFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CancelDialogCache provide() {
    // A null from createRequestLimiter fails here with NullPointerException.
    return Preconditions.checkNotNull(CacheComponentFactory.createRequestLimiter());
  }

  @Override
  public CancelDialogCache get() {
    return provide();
  }
}
