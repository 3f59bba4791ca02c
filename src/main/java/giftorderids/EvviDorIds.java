package giftorderids;

import br.com.miretec.R;

/**
 * The gift order module's layouts under the names its data-binding mapper uses.
 */
public final class EvviDorIds {
    public static final int GIFT_INFO_DETAIL_FRAGMENT = R.layout.gift_info_detail_fragment;

    private EvviDorIds() {
    }
}
