/*
 * Declares an injector for PatchDetailsFragment, with a nested factory type that creates one for a
 * given fragment instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.patch.PatchDetailsFragment;

import dagger.android.AndroidInjector;

public interface PatchDetailsFragmentSubcomponent extends AndroidInjector<PatchDetailsFragment> {

  /**
   * Takes the fragment instance and returns the injector for it.
   */
  public interface Builder extends AndroidInjector.Factory<PatchDetailsFragment> {
  }
}
