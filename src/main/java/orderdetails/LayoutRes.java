package orderdetails;

/**
 * Names the layouts that the order detail dish-logo preview inflates under these keys.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int priveRexEllipsis = R.layout.prive_rex_ellipsis;
    public static final int dishLogoItem = R.layout.order_item_logo;
}
