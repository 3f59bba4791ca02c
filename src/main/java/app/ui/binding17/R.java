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

        public static final int header_banner = br.com.miretec.R.layout.header_banner;
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int banner_container = br.com.miretec.R.id.banner_container;
        public static final int banner_icon = br.com.miretec.R.id.banner_icon;
        public static final int banner_subtitle = br.com.miretec.R.id.banner_subtitle;
        public static final int banner_title = br.com.miretec.R.id.banner_title;
    }
}
