package app.mellara.di2;

import br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleCountdownDialog;

import injector.Injector;

/**
 * Injects dependencies into OrderEditSimpleCountdownDialog; its Builder creates an instance per
 * dialog.
 */
public interface OrderEditSimpleCountdownDialogSubcomponent extends Injector<OrderEditSimpleCountdownDialog> {

  public interface Builder extends Injector.Factory<OrderEditSimpleCountdownDialog> {
  }
}
