/*
 * Declares an injector for ItemDetailFragment, with a nested factory type that creates such an
 * injector for a given fragment instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.itemdetail.view.ItemDetailFragment;

import dagger.android.AndroidInjector;

public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {

  /**
   * Receives the fragment instance and returns the injector that fills in its dependencies.
   */
  public interface Builder extends AndroidInjector.Factory<ItemDetailFragment> {
  }
}
