/*
 * Declares the injector type for FilterBarSortOptionsDialog; its nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.filter.di;

import br.com.miretec.filter.view.FilterBarSortOptionsDialog;
import dagger.android.AndroidInjector;

public interface FilterBarSortOptionsDialogInjector extends AndroidInjector<FilterBarSortOptionsDialog> {

    public interface Builder extends AndroidInjector.Factory<FilterBarSortOptionsDialog> {
    }
}
