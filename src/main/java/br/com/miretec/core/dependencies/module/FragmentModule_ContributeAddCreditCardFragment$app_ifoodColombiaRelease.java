/*
 * Wires AddCreditCardFragment into injection by declaring a subcomponent for it. The
 * subcomponent's builder is bound as an AndroidInjector factory into a map keyed by the fragment's
 * class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.checkout.view.AddCreditCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease {
  /**
   * The constructor is private because the class only carries binding declarations and is never
   * instantiated.
   */
  private FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddCreditCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddCreditCardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {
    /**
     * This builder adds nothing of its own; it inherits seeding with the fragment instance from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddCreditCardFragment> {
    }
  }
}
