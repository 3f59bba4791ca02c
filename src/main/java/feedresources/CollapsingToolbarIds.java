package feedresources;

import br.com.miretec.R;

/**
 * View ids of the collapsing-toolbar binding (app.checkout.ui2), under the names it uses.
 */
public final class CollapsingToolbarIds {
    private CollapsingToolbarIds() {
    }

    public static final int appBar = R.id.app_bar;
    public static final int collapsingToolbar = R.id.collapsing_toolbar;
    public static final int logoImage = R.id.logo_image;
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int headerOverlay = R.id.header_overlay;
    public static final int headerImage = R.id.header_image;
    public static final int dividerView = R.id.divider_view;
    public static final int avatarImage = R.id.avatar_image;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int tabs = R.id.tabs;
    public static final int pager = R.id.pager;
}
