package app.filter.di;

import br.com.miretec.filter.view.FilterTotalPriceDialog;
import x53.b_2;

/**
 * Injector contract for FilterTotalPriceDialog; its Builder creates the injector.
 */
public interface FilterTotalPriceDialogInjector extends b_2<FilterTotalPriceDialog> {

    public interface Builder extends b_2.a_2<FilterTotalPriceDialog> {
    }
}
