package paymentresources;

import br.com.miretec.R;

/**
 * Layout ids of the waiting-payment screens under the names that the waiting-payment data-binding
 * mapper uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int pixPaymentBanksPartnersItem = R.layout.pix_payment_banks_partners_item;
    public static final int waitingOrderItem = R.layout.waiting_order_item;
    public static final int waitingPaymentBankSelectionDialog = R.layout.waiting_payment_bank_selection_dialog;
    public static final int waitingPaymentFragment = R.layout.waiting_payment_fragment;
    public static final int waitingPaymentHelpDialog = R.layout.waiting_payment_help_dialog;
    public static final int waitingPaymentHelpFragment = R.layout.waiting_payment_help_fragment;
    public static final int waitingPaymentOrderDetails = R.layout.waiting_payment_order_details;
}
