/*
 * Registers AboutVersionFragment for injection. The module declares a subcomponent for that
 * fragment and binds the subcomponent's builder into the map of injector factories keyed by
 * fragment class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.me.view.AboutVersionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease.AboutVersionFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease() {}

  /**
   * The FragmentKey makes the fragment's class the map key, so this builder is chosen when that
   * exact class is injected. Dagger rejects a second entry under the same key.
   */
  @Binds
  @IntoMap
  @FragmentKey(AboutVersionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AboutVersionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AboutVersionFragmentSubcomponent extends AndroidInjector<AboutVersionFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AboutVersionFragment> {
    }
  }
}
