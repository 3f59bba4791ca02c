/*
 * Supplies new PreAppliedVoucherCache objects that need no dependencies. getInstance() returns one
 * factory kept in a holder class the JVM loads on first access. get() creates a fresh cache every
 * call.
 */
package app.di.storage2;

import dagger.internal.Factory;

public final class SyncFactory implements Factory<PreAppliedVoucherCache> {
  public static SyncFactory getInstance() {
    return SyncHolder.getInstance();
  }

  public static PreAppliedVoucherCache createInstance() {
    return new PreAppliedVoucherCache();
  }

  @Override
  public PreAppliedVoucherCache get() {
    return createInstance();
  }

  private static final class SyncHolder {
    private static final SyncFactory instance = new SyncFactory();

    static SyncFactory getInstance() {
      return instance;
    }
  }
}
