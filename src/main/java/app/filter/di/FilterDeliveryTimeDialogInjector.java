/*
 * Injector type for FilterDeliveryTimeDialog, with a nested Builder acting as the
 * AndroidInjector.Factory that produces it.
 */
package app.filter.di;

import br.com.miretec.filter.view.FilterDeliveryTimeDialog;
import dagger.android.AndroidInjector;

public interface FilterDeliveryTimeDialogInjector extends AndroidInjector<FilterDeliveryTimeDialog> {

    public interface Builder extends AndroidInjector.Factory<FilterDeliveryTimeDialog> {
    }
}
