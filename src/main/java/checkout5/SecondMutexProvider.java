/*
 * Supplies the Mutex from CheckoutMutexModule.provideLoadMutex, and differs from MutexProvider
 * only in which module method it calls. The module is asked on every get(). The one factory
 * instance is created lazily when SingletonHolder is first touched.
 */
package checkout5;

import kotlinx.coroutines.sync.Mutex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondMutexProvider implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return provide();
  }

  public static SecondMutexProvider instance() {
    return SingletonHolder.instance();
  }

  public static Mutex provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutMutexModule.INSTANCE.provideLoadMutex());
  }

  private static final class SingletonHolder {
    private static final SecondMutexProvider INSTANCE = new SecondMutexProvider();

    static SecondMutexProvider instance() {
      return INSTANCE;
    }
  }
}
