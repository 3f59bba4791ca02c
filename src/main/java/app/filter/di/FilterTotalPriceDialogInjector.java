/*
 * Declares the AndroidInjector for FilterTotalPriceDialog; its nested Builder is the corresponding
 * AndroidInjector.Factory.
 */
package app.filter.di;

import br.com.miretec.filter.view.FilterTotalPriceDialog;
import dagger.android.AndroidInjector;

public interface FilterTotalPriceDialogInjector extends AndroidInjector<FilterTotalPriceDialog> {

    public interface Builder extends AndroidInjector.Factory<FilterTotalPriceDialog> {
    }
}
