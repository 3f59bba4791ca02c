/*
 * Dagger-Android subcomponent that injects members into an AppNavigationContainerFragment; its
 * nested factory creates an injector for a given fragment instance.
 */
package app.di2;

import br.com.miretec.activity.AppNavigationContainerFragment;
import dagger.android.AndroidInjector;

public interface AppNavigationContainerFragmentComponent extends AndroidInjector<AppNavigationContainerFragment> {
  interface AppNavigationContainerFragmentComponentBuilder extends AndroidInjector.Factory<AppNavigationContainerFragment> {
  }
}
