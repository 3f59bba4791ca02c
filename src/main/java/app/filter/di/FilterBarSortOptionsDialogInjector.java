package app.filter.di;

import br.com.miretec.filter.view.FilterBarSortOptionsDialog;
import x53.b_2;

/**
 * Injector contract for FilterBarSortOptionsDialog; its Builder creates the injector.
 */
public interface FilterBarSortOptionsDialogInjector extends b_2<FilterBarSortOptionsDialog> {

    public interface Builder extends b_2.a_2<FilterBarSortOptionsDialog> {
    }
}
