/*
 * Supplies the Mutex from CheckoutMutexModule.provideRefreshMutex, and differs from MutexProvider
 * only in that module call. The module is asked on every get(). The single factory comes from a
 * lazily initialised holder class.
 */
package checkout5;

import kotlinx.coroutines.sync.Mutex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdMutexProvider implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return provide();
  }

  public static ThirdMutexProvider instance() {
    return SingletonHolder.instance();
  }

  public static Mutex provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutMutexModule.INSTANCE.provideRefreshMutex());
  }

  private static final class SingletonHolder {
    private static final ThirdMutexProvider INSTANCE = new ThirdMutexProvider();

    static ThirdMutexProvider instance() {
      return INSTANCE;
    }
  }
}
