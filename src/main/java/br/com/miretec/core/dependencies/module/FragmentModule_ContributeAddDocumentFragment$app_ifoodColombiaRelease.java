/*
 * Makes AddDocumentFragment injectable. Its subcomponent is listed on the module, and its builder
 * is bound into the fragment-class-keyed map of injector factories.
 */
package br.com.miretec.core.dependencies.module;

import android.support.v4.app.Fragment;

import br.com.miretec.checkout.view.AddDocumentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease {
  private FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(AddDocumentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddDocumentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddDocumentFragmentSubcomponent extends AndroidInjector<AddDocumentFragment> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<AddDocumentFragment> {
    }
  }
}
