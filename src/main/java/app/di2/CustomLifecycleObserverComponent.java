/*
 * Dagger-Android subcomponent injecting members into a CustomLifecycleObserver; its nested factory
 * creates an injector per instance.
 */
package app.di2;

import br.com.miretec.init.CustomLifecycleObserver;
import dagger.android.AndroidInjector;

public interface CustomLifecycleObserverComponent extends AndroidInjector<CustomLifecycleObserver> {
  interface CustomLifecycleObserverComponentBuilder extends AndroidInjector.Factory<CustomLifecycleObserver> {
  }
}
