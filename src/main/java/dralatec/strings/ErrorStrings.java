package dralatec.strings;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing dralatec.strings.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int dralatec_purchase_tap_purchaseCardSubmit = R.string.dralatec_purchase_tap_purchase_card_submit;
    public static final int dralatec_pv_first_value_tracking_sucess = R.string.dralatec_pv_first_value_tracking_sucess;
    public static final int pay_track_event_end_failed__formatted = R.string.pay_track_event_end_failed__formatted;
    public static final int pay_track_event_end_succeeded = R.string.pay_track_event_end_succeeded;
    public static final int pay_track_event_start_payment = R.string.pay_track_event_start_payment;
}
