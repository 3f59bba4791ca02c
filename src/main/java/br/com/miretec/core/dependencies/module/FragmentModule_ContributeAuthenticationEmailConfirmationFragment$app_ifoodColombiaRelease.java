/*
 * Registers AuthenticationEmailConfirmationFragment with the injection map. The module declares
 * the fragment's subcomponent and binds that subcomponent's builder as the AndroidInjector factory
 * for the fragment class.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.authentication.view.AuthenticationEmailConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease {
  /**
   * The constructor is private and empty because Dagger only reads the annotations and the
   * abstract method here; nothing creates an instance.
   */
  private FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AuthenticationEmailConfirmationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuthenticationEmailConfirmationFragmentSubcomponent.Builder builder);

  /**
   * Inheriting AndroidInjector<AuthenticationEmailConfirmationFragment> supplies the inject
   * method, and the nested Builder is how the map entry creates the subcomponent.
   */
  @Subcomponent
  public interface AuthenticationEmailConfirmationFragmentSubcomponent extends AndroidInjector<AuthenticationEmailConfirmationFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AuthenticationEmailConfirmationFragment> {
    }
  }
}
