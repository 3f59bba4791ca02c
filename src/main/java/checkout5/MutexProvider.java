/*
 * Supplies the Mutex from CheckoutMutexModule.provideSubmitMutex, calling the module on every
 * get() or provide(). The single MutexProvider lives in a holder class that the JVM initialises
 * lazily, when instance() is first called.
 */
package checkout5;

import kotlinx.coroutines.sync.Mutex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutexProvider implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return provide();
  }

  public static MutexProvider instance() {
    return SingletonHolder.instance();
  }

  public static Mutex provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutMutexModule.INSTANCE.provideSubmitMutex());
  }

  private static final class SingletonHolder {
    private static final MutexProvider INSTANCE = new MutexProvider();

    static MutexProvider instance() {
      return INSTANCE;
    }
  }
}
