/*
 * Injector type for OrderDetailCashbackHelpDialog; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.order.di;

import br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog;
import dagger.android.AndroidInjector;

public interface OrderDetailCashbackHelpDialogInjector extends AndroidInjector<OrderDetailCashbackHelpDialog> {

    public interface Builder extends AndroidInjector.Factory<OrderDetailCashbackHelpDialog> {
    }
}
