/*
 * Injector type for MultiSelectFilterOptionDialog; its nested Builder is the
 * AndroidInjector.Factory that produces that injector.
 */
package app.filter.di;

import br.com.miretec.filter.view.MultiSelectFilterOptionDialog;
import dagger.android.AndroidInjector;

public interface MultiSelectFilterOptionDialogInjector extends AndroidInjector<MultiSelectFilterOptionDialog> {

    public interface Builder extends AndroidInjector.Factory<MultiSelectFilterOptionDialog> {
    }
}
