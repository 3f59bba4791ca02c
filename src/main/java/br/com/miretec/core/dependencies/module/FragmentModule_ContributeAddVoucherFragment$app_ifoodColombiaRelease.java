/*
 * Lets AddVoucherFragment receive injection through its own subcomponent. That subcomponent's
 * builder is entered into the map of fragment injector factories under the fragment's class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.checkout.view.AddVoucherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddVoucherFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddVoucherFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<AddVoucherFragment> gives the subcomponent one inject method for
   * that fragment type. With no modules listed, it sees only the bindings inherited from its
   * parent.
   */
  @Subcomponent
  public interface AddVoucherFragmentSubcomponent extends AndroidInjector<AddVoucherFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddVoucherFragment> {
    }
  }
}
