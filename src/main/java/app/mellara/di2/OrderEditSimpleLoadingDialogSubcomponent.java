/*
 * Declares an injector for OrderEditSimpleLoadingDialog, with a nested factory type that creates
 * one for a given dialog instance.
 */
package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleLoadingDialog;

import dagger.android.AndroidInjector;

public interface OrderEditSimpleLoadingDialogSubcomponent extends AndroidInjector<OrderEditSimpleLoadingDialog> {

  /**
   * Takes the dialog instance and returns its injector.
   */
  public interface Builder extends AndroidInjector.Factory<OrderEditSimpleLoadingDialog> {
  }
}
