/*
 * Declares the Dagger Android injector for StockDialog, with a nested factory interface that
 * creates such injectors.
 */
package evvovio;

import br.com.miretec.groceries.stock.impl.presentation.StockDialog;

import dagger.android.AndroidInjector;

public interface StockDialogInjector extends AndroidInjector<StockDialog> {
    interface StockDialogFactory extends AndroidInjector.Factory<StockDialog> {
    }
}
