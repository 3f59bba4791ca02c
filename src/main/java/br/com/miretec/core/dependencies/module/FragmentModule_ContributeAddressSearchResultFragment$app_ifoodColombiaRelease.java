/*
 * Registers AddressSearchResultFragment for injection by declaring its subcomponent. The
 * subcomponent's builder is bound into the map of fragment injector factories keyed by class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.legacy.view.AddressSearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease() {}

  /**
   * Keying by the class object imported above ties this entry to that exact fragment class. The
   * Light variant is registered under its own key by a separate module.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddressSearchResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressSearchResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressSearchResultFragmentSubcomponent extends AndroidInjector<AddressSearchResultFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressSearchResultFragment> {
    }
  }
}
