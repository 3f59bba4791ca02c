package app.filter.di;

import br.com.miretec.filter.view.FilterDeliveryTimeDialog;
import x53.b_2;

/**
 * Injector contract for FilterDeliveryTimeDialog; its Builder creates the injector.
 */
public interface FilterDeliveryTimeDialogInjector extends b_2<FilterDeliveryTimeDialog> {

    public interface Builder extends b_2.a_2<FilterDeliveryTimeDialog> {
    }
}
