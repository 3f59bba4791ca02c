package app.order.di;

import br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog;
import x53.b_2;

/**
 * Injector contract for OrderDetailCashbackHelpDialog; its nested Builder creates the injector.
 */
public interface OrderDetailCashbackHelpDialogInjector extends b_2<OrderDetailCashbackHelpDialog> {

    public interface Builder extends b_2.a_2<OrderDetailCashbackHelpDialog> {
    }
}
