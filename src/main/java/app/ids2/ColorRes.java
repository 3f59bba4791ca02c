package app.ids2;

import br.com.miretec.R;

/**
 * Tint colours of the voucher art.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int voucherTint = R.color.voucher_tint;
    public static final int voucherTintClub = R.color.voucher_tint_club;
}
