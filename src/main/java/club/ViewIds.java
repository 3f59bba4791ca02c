// View ids of the club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package club;

import br.com.miretec.R;

public final class ViewIds {
    private ViewIds() {
    }

    public static final int rootLayout = R.id.root_layout;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int dividerView = R.id.divider_view;
    public static final int iconImage = R.id.icon_image;
    public static final int footerText = R.id.footer_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int progressBar = R.id.progress_bar;
    public static final int actionText = R.id.action_text;
    public static final int titleText = R.id.title_text;
}
