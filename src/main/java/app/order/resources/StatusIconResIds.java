package app.order.resources;

import br.com.miretec.R;

/**
 * Status icons of the order's final state card (cancelled or concluded).
 */
public final class StatusIconResIds {
    public static final int finalStateCancelledIcon = R.drawable.ic_error_circle;
    public static final int finalStateConcludedIcon = R.drawable.ic_check_circle;

    private StatusIconResIds() {
    }
}
