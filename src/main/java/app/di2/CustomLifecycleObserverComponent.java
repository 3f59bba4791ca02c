package app.di2;

import br.com.miretec.init.CustomLifecycleObserver;
import x53.b_2;

/**
 * Injector for CustomLifecycleObserver, with its builder type.
 */
public interface CustomLifecycleObserverComponent extends b_2<CustomLifecycleObserver> {
  interface CustomLifecycleObserverComponentBuilder extends b_2.a_2<CustomLifecycleObserver> {
  }
}
