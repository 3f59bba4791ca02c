package movilepaylayouts;

import br.com.miretec.R;

/**
 * Layout ids of the wallet screens that the wallet data-binding mapper registers, under the names it uses.
 */
public final class EvvedexLayouts {
    private EvvedexLayouts() {
    }

    public static final int EVVEDEX_FRAGMENT = R.layout.evvedex_fragment;
    public static final int EVVEDEX_HOWTO_FRAGMENT = R.layout.evvedex_howto_fragment;
    public static final int EVVEDEX_RESTAURANT_INFO_ITEM = R.layout.evvedex_restaurant_info_item;
}
