/*
 * Supplies a kotlinx Mutex obtained from MutexProvider.INSTANCE.createMutex and rejected if null.
 * create() returns one shared factory from a nested holder.
 */
package app.di.voucher;

import kotlinx.coroutines.sync.Mutex;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineMutexFactory implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return provideMutex();
  }

  public static CoroutineMutexFactory create() {
    return SingletonHolder.getInstance();
  }

  public static Mutex provideMutex() {
    // Runs on every get(), so each call asks createMutex for its value again.
    return Preconditions.checkNotNullFromProvides(MutexProvider.INSTANCE.createMutex());
  }

  private static final class SingletonHolder {
    private static final CoroutineMutexFactory INSTANCE = new CoroutineMutexFactory();

    static CoroutineMutexFactory getInstance() {
      return INSTANCE;
    }
  }
}
