/*
 * Binds injection for AddressSearchMxFragment through a subcomponent declared on this module. The
 * subcomponent's builder is entered under the fragment's class in the map of injector factories.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.view.AddressSearchMxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddressSearchMxFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressSearchMxFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so the fragment's members are injected from bindings that
   * its parent exposes.
   */
  @Subcomponent
  public interface AddressSearchMxFragmentSubcomponent extends AndroidInjector<AddressSearchMxFragment> {
    /**
     * This builder is abstract and empty and takes all its methods from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressSearchMxFragment> {
    }
  }
}
