/*
 * Declares the AndroidInjector for FilterDistanceDialog; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.filter.di;

import br.com.miretec.filter.view.FilterDistanceDialog;
import dagger.android.AndroidInjector;

public interface FilterDistanceDialogInjector extends AndroidInjector<FilterDistanceDialog> {

    public interface Builder extends AndroidInjector.Factory<FilterDistanceDialog> {
    }
}
