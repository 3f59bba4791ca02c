/*
 * Declares a Dagger Android injector for UnavailableOnAddressDialogFragment, along with an empty
 * nested factory interface that creates it.
 */
package orderlist2;

import br.com.miretec.order.list.presentation.dialog.UnavailableOnAddressDialogFragment;

public interface UnavailableOnAddressDialogInjector extends dagger.android.AndroidInjector<UnavailableOnAddressDialogFragment> {
    interface UnavailableOnAddressDialogChildInjector extends dagger.android.AndroidInjector.Factory<UnavailableOnAddressDialogFragment> {
    }
}
