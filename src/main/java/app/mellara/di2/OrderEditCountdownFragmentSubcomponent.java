/*
 * Declares an injector for OrderEditCountdownFragment, with a nested factory type that creates one
 * for a given fragment instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.countdown.view.OrderEditCountdownFragment;

import dagger.android.AndroidInjector;

public interface OrderEditCountdownFragmentSubcomponent extends AndroidInjector<OrderEditCountdownFragment> {

  /**
   * Takes the fragment instance and returns the injector for it.
   */
  public interface Builder extends AndroidInjector.Factory<OrderEditCountdownFragment> {
  }
}
