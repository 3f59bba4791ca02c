package app.resources12;

import android.view.View;

import br.com.miretec.R;

/**
 * Visibility values and the colours and texts that the order list shows per state.
 */
public final class ListVisibility {
    public static final int VISIBLE = View.VISIBLE;
    public static final int GONE = View.GONE;
    public static final int ongoingCancelled = R.color.order_ongoing_cancelled;
    public static final int ongoingDefault = R.color.order_ongoing_default;
    public static final int merchantUnavailable = R.color.order_merchant_unavailable;
    public static final int merchantAvailable = R.color.order_merchant_available;
    public static final int benefitVoucher = R.string.order_benefit_voucher;
    public static final int benefitDefault = R.string.order_benefit_default;

    private ListVisibility() {
    }
}
