package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleLoadingDialog;

import injector.Injector;

/**
 * Injects dependencies into OrderEditSimpleLoadingDialog; its Builder creates an instance per
 * dialog.
 */
public interface OrderEditSimpleLoadingDialogSubcomponent extends Injector<OrderEditSimpleLoadingDialog> {

  public interface Builder extends Injector.Factory<OrderEditSimpleLoadingDialog> {
  }
}
