package dralelor;

import br.com.miretec.R;

/**
 * Plural resource ids of the voucher screens.
 */
public final class PluralRes {
    private PluralRes() {
    }

    public static final int VOUCHER_BOXES = R.plurals.voucher_boxes;
}
