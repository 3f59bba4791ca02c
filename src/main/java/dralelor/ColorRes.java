package dralelor;

import br.com.miretec.R;

/**
 * Colour resource ids of the voucher status states, per voucher source.
 */
public final class ColorRes {
    public static final int availableClub = R.color.available_club;
    public static final int availableDefault = R.color.available_default;
    public static final int availableLockedClub = R.color.available_locked_club;
    public static final int availableLockedDefault = R.color.available_locked_default;
    public static final int availableLockedSubscription = R.color.available_locked_subscription;
    public static final int availableSubscription = R.color.available_subscription;
    public static final int emptyClub = R.color.empty_club;
    public static final int emptyDefault = R.color.empty_default;
    public static final int emptySubscription = R.color.empty_subscription;
    public static final int icStatusAlert = R.color.ic_status_alert;
    public static final int icStatusDefault = R.color.ic_status_default;
    public static final int icStatusExhausted = R.color.ic_status_exhausted;
    public static final int icStatusUsed = R.color.ic_status_used;
    public static final int lockedClub = R.color.locked_club;
    public static final int lockedDefault = R.color.locked_default;
    public static final int lockedSubscription = R.color.locked_subscription;

    private ColorRes() {
    }
}
