package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimplePayDialog;

import injector.Injector;

/**
 * Injects dependencies into OrderEditSimplePayDialog; its Builder creates an instance per dialog.
 */
public interface OrderEditSimplePayDialogSubcomponent extends Injector<OrderEditSimplePayDialog> {

  public interface Builder extends Injector.Factory<OrderEditSimplePayDialog> {
  }
}
