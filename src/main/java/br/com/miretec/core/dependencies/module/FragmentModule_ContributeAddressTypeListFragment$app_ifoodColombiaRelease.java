/*
 * Provides the injection entry for AddressTypeListFragment. It pairs a subcomponent typed to that
 * fragment with a binding that places the subcomponent's builder in the fragment-keyed factory
 * map.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.address.view.AddressTypeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddressTypeListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddressTypeListFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent from this builder, seeded with the fragment being
   * injected.
   */
  @Subcomponent
  public interface AddressTypeListFragmentSubcomponent extends AndroidInjector<AddressTypeListFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddressTypeListFragment> {
    }
  }
}
