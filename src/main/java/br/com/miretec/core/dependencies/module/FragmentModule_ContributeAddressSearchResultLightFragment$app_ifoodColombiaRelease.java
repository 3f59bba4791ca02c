/*
 * Sets up injection of AddressSearchResultLightFragment. The module names the fragment's
 * subcomponent, and that subcomponent's builder is bound as the map entry for the fragment's
 * class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.view.AddressSearchResultLightFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease() {}

  /**
   * The parameter is the builder, yet the binding is exposed as AndroidInjector.Factory<? extends
   * Fragment>. This works because AndroidInjector.Builder implements that factory interface.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddressSearchResultLightFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressSearchResultLightFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressSearchResultLightFragmentSubcomponent extends AndroidInjector<AddressSearchResultLightFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressSearchResultLightFragment> {
    }
  }
}
