package orderlist2;

import br.com.miretec.order.list.presentation.dialog.UnavailableOnAddressDialogFragment;

/**
 * Injector for UnavailableOnAddressDialogFragment, with its builder type declared as the nested
 * interface.
 */
public interface UnavailableOnAddressDialogInjector extends x53.b_2<UnavailableOnAddressDialogFragment> {
    interface UnavailableOnAddressDialogChildInjector extends x53.b_2.a_2<UnavailableOnAddressDialogFragment> {
    }
}
