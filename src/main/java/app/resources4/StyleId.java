package app.resources4;

import br.com.miretec.R;

public final class StyleId {
    /**
     * Style resource identifier constant.
     */
    public static final int styleValue = 2131689522;

    /**
     * Plural text of a voucher's remaining uses.
     */
    public static final int USAGE = R.plurals.voucher_detail_remaining_uses;

}
