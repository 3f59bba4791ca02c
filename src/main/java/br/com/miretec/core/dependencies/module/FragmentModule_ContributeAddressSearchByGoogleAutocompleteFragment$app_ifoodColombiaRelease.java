/*
 * Declares the subcomponent that injects the address-search fragment imported above. It binds that
 * subcomponent's builder into the map of fragment injector factories, keyed by the fragment's
 * class, so the injection lookup can find it.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.view.AddressSearchByGoogleAutocompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease {
  /**
   * No instance is ever made; the class only holds the abstract binding and the subcomponent
   * declaration.
   */
  private FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddressSearchByGoogleAutocompleteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressSearchByGoogleAutocompleteFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddressSearchByGoogleAutocompleteFragmentSubcomponent extends AndroidInjector<AddressSearchByGoogleAutocompleteFragment> {
    /**
     * The builder receives the fragment instance through the inherited AndroidInjector.Builder
     * methods before it builds the subcomponent.
     */
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressSearchByGoogleAutocompleteFragment> {
    }
  }
}
