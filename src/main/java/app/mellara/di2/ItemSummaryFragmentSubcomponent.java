/*
 * Declares an injector for ItemSummaryFragment, with a nested factory type that creates one for a
 * given fragment instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.itemsummary.view.ItemSummaryFragment;

import dagger.android.AndroidInjector;

public interface ItemSummaryFragmentSubcomponent extends AndroidInjector<ItemSummaryFragment> {

  /**
   * Receives the fragment instance and returns the injector that fills in its dependencies.
   */
  public interface Builder extends AndroidInjector.Factory<ItemSummaryFragment> {
  }
}
