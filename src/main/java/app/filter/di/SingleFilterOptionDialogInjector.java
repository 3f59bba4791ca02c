/*
 * Declares the AndroidInjector for SingleFilterOptionDialog, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.filter.di;

import br.com.miretec.filter.view.SingleFilterOptionDialog;
import dagger.android.AndroidInjector;

public interface SingleFilterOptionDialogInjector extends AndroidInjector<SingleFilterOptionDialog> {

    public interface Builder extends AndroidInjector.Factory<SingleFilterOptionDialog> {
    }
}
