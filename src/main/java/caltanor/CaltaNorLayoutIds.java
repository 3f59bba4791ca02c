package caltanor;

import br.com.miretec.R;

/**
 * Layouts of the shared order tracking screen, under the names its binding uses.
 */
public final class CaltaNorLayoutIds {
    public static final int caltaNorLayoutId = R.layout.share_waiting_fragment;
    public static final int toolbarLayoutId = R.layout.share_waiting_toolbar;
    public static final int orderExpiredViewLayoutId = R.layout.share_waiting_order_expired_view;

    private CaltaNorLayoutIds() {
    }
}
