/*
 * Supplies DefaultIsAppOnForegroundLifecycleObserver instances, which need no dependencies.
 * create() always returns the one shared factory, while get() still constructs a new observer on
 * every call.
 */
package app.di.monitoring;

import br.com.miretec.monitoring.analytics.DefaultIsAppOnForegroundLifecycleObserver;
import dagger.internal.Factory;

public final class DefaultIsAppOnForegroundLifecycleObserverFactory implements Factory<DefaultIsAppOnForegroundLifecycleObserver> {
  @Override
  public DefaultIsAppOnForegroundLifecycleObserver get() {
    return provideForegroundObserver();
  }

  public static DefaultIsAppOnForegroundLifecycleObserverFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DefaultIsAppOnForegroundLifecycleObserver provideForegroundObserver(
      ) {
    return new DefaultIsAppOnForegroundLifecycleObserver();
  }

  /**
   * The JVM initializes this holder class once, on first access through getInstance().
   * Class-initialization rules make that thread-safe without explicit locking.
   */
  private static final class SingletonHolder {
    private static final DefaultIsAppOnForegroundLifecycleObserverFactory INSTANCE = new DefaultIsAppOnForegroundLifecycleObserverFactory();

    static DefaultIsAppOnForegroundLifecycleObserverFactory getInstance() {
      return INSTANCE;
    }
  }
}
