package app.filter.di;

import br.com.miretec.filter.view.FilterSortOptionsDialog;
import x53.b_2;

/**
 * Injector contract for FilterSortOptionsDialog; its Builder creates the injector.
 */
public interface FilterSortOptionsDialogInjector extends b_2<FilterSortOptionsDialog> {

    public interface Builder extends b_2.a_2<FilterSortOptionsDialog> {
    }
}
