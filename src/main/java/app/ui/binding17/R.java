package app.ui.binding17;

/**
 * The app resource ids under the names the header banner bindings of this package use.
 */
public final class R {
    private R() {
    }

    public static final class LayoutRes {
        private LayoutRes() {
        }

        public static final int header_banner = br.com.miretec.R.layout.order_detail_payment_section_title;
        public static final int order_list = br.com.miretec.R.layout.order_list;
        public static final int order_item_logo = br.com.miretec.R.layout.order_item_logo;
        public static final int order_item_removed = br.com.miretec.R.layout.order_item_removed;
        public static final int order_item = br.com.miretec.R.layout.order_item;
        public static final int order_original_status = br.com.miretec.R.layout.order_original_status;
    }

    /**
     * Data binding variable ids of the order item bindings of this package; 0 stands for all variables.
     */
    public static final class AttrRes {
        private AttrRes() {
        }

        public static final int _all = 0;
        public static final int item = 1;
        public static final int orderItem = 2;
        public static final int viewState = 3;
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int banner_container = br.com.miretec.R.id.banner_container;
        public static final int banner_icon = br.com.miretec.R.id.banner_icon;
        public static final int banner_subtitle = br.com.miretec.R.id.banner_subtitle;
        public static final int banner_title = br.com.miretec.R.id.banner_title;
        public static final int price_text = br.com.miretec.R.id.price_text;
        public static final int status_text = br.com.miretec.R.id.status_text;
        public static final int logo_image = br.com.miretec.R.id.logo_image;
        public static final int logo_text = br.com.miretec.R.id.logo_text;
        public static final int first_recycler = br.com.miretec.R.id.first_recycler;
        public static final int second_recycler = br.com.miretec.R.id.second_recycler;
    }
}
