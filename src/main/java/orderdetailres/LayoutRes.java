package orderdetailres;

import br.com.miretec.R;

/**
 * Layout ids of the order detail header binding, under the names it uses.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int order_detail_header = R.layout.order_detail_header;
    public static final int order_item = R.layout.order_item;
}
