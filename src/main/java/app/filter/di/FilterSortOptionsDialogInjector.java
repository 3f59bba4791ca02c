/*
 * Declares the AndroidInjector for FilterSortOptionsDialog, with a nested Builder as its
 * AndroidInjector.Factory.
 */
package app.filter.di;

import br.com.miretec.filter.view.FilterSortOptionsDialog;
import dagger.android.AndroidInjector;

public interface FilterSortOptionsDialogInjector extends AndroidInjector<FilterSortOptionsDialog> {

    public interface Builder extends AndroidInjector.Factory<FilterSortOptionsDialog> {
    }
}
