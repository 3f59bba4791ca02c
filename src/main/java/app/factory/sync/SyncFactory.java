/*
 * Returns a new ErrorCollector from each get(). The collector has no dependencies, so create()
 * reuses a single stateless factory.
 */
package app.factory.sync;

import dagger.internal.Factory;

public final class SyncFactory implements Factory<ErrorCollector> {
  public static SyncFactory create() {
    return SyncFactoryHolder.getInstance();
  }

  public static ErrorCollector newInstance() {
    return new ErrorCollector();
  }

  @Override
  public ErrorCollector get() {
    return newInstance();
  }

  /**
   * The holder class defers creating INSTANCE until create() first runs.
   */
  private static final class SyncFactoryHolder {
    private static final SyncFactory INSTANCE = new SyncFactory();

    static SyncFactory getInstance() {
      return INSTANCE;
    }
  }
}
