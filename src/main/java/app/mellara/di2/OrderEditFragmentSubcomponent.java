/*
 * Declares an injector for OrderEditFragment, with a nested factory type that creates one for a
 * given fragment instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.editing.view.OrderEditFragment;

import dagger.android.AndroidInjector;

public interface OrderEditFragmentSubcomponent extends AndroidInjector<OrderEditFragment> {

  /**
   * Takes the fragment instance and returns its injector.
   */
  public interface Builder extends AndroidInjector.Factory<OrderEditFragment> {
  }
}
