package feeddetail;

import br.com.miretec.R;

/**
 * View ids of the feed detail bindings (app.ui.databinding3), under the names they use.
 */
public final class BindingIds2 {
    private BindingIds2() {
    }

    public static final int appBar = R.id.app_bar;
    public static final int backgroundImage = R.id.background_image;
    public static final int bodyText = R.id.body_text;
    public static final int collapsingToolbar = R.id.collapsing_toolbar;
    public static final int detailTitleText = R.id.detail_title_text;
    public static final int dividerView = R.id.divider_view;
    public static final int footerText = R.id.footer_text;
    public static final int headerImage = R.id.header_image;
    public static final int iconImage = R.id.icon_image;
    public static final int loadingView = R.id.loading_view;
    public static final int overlayBottom = R.id.overlay_bottom;
    public static final int overlayTop = R.id.overlay_top;
    public static final int overlayView = R.id.overlay_view;
    public static final int recyclerView = R.id.recycler_view;
    public static final int thumbImage = R.id.thumb_image;
    public static final int titleText = R.id.title_text;
    public static final int toolbarImage = R.id.toolbar_image;
}
