/*
 * Declares an injector for OrderEditSimpleCountdownDialog, with a nested factory type that creates
 * one for a given dialog instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleCountdownDialog;

import dagger.android.AndroidInjector;

public interface OrderEditSimpleCountdownDialogSubcomponent extends AndroidInjector<OrderEditSimpleCountdownDialog> {

  /**
   * Takes the dialog instance and returns the injector for it.
   */
  public interface Builder extends AndroidInjector.Factory<OrderEditSimpleCountdownDialog> {
  }
}
