package dralelor;

import br.com.miretec.R;

/**
 * Dimension resource ids of the voucher cards, per screen.
 */
public final class DimenRes {
    public static final int voucherCardHeightDialog = R.dimen.voucher_card_height_dialog;
    public static final int voucherCardHeightHome = R.dimen.voucher_card_height_home;
    public static final int voucherCardHeightList = R.dimen.voucher_card_height_list;
    public static final int voucherCardWidthDialog = R.dimen.voucher_card_width_dialog;
    public static final int voucherCardWidthHome = R.dimen.voucher_card_width_home;
    public static final int voucherCardWidthList = R.dimen.voucher_card_width_list;
    public static final int voucherSeparatorWidth = R.dimen.voucher_separator_width;
    public static final int voucherSeparatorWidthHome = R.dimen.voucher_separator_width_home;

    private DimenRes() {
    }
}
