/*
 * Declares an injector for OrderEditSimplePayDialog, with a nested factory type that creates one
 * for a given dialog instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimplePayDialog;

import dagger.android.AndroidInjector;

public interface OrderEditSimplePayDialogSubcomponent extends AndroidInjector<OrderEditSimplePayDialog> {

  /**
   * Takes the dialog instance and returns its injector.
   */
  public interface Builder extends AndroidInjector.Factory<OrderEditSimplePayDialog> {
  }
}
