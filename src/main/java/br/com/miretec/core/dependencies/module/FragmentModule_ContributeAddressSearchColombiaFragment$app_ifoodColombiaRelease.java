/*
 * Registers injection for AddressSearchByStreetForLatamFragment. The module lists that fragment's
 * subcomponent, and the subcomponent's builder becomes the map entry under the fragment's class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.view.AddressSearchByStreetForLatamFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease() {}

  /**
   * The key, not the module's name, decides the lookup: this factory is used only for fragments
   * whose class is exactly AddressSearchByStreetForLatamFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddressSearchByStreetForLatamFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressSearchByStreetForLatamFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressSearchByStreetForLatamFragmentSubcomponent extends AndroidInjector<AddressSearchByStreetForLatamFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressSearchByStreetForLatamFragment> {
    }
  }
}
