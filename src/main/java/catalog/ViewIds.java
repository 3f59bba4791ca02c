package catalog;

import br.com.miretec.R;

/**
 * View ids of the grocery catalog layouts (app.ui.bindings), under the names that their bindings
 * read.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int back_icon = R.id.back_icon;
    public static final int content_frame = R.id.content_frame;
    public static final int privo_nex_container = R.id.privo_nex_container;
    public static final int delivery_method_view = R.id.delivery_method_view;
    public static final int divider = R.id.divider;
    public static final int guideline = R.id.guideline;
    public static final int guideline_end = R.id.guideline_end;
    public static final int list_image = R.id.list_image;
    public static final int list_title = R.id.list_title;
    public static final int loading_animation = R.id.loading_animation;
    public static final int loading_image = R.id.loading_image;
    public static final int loading_message = R.id.loading_message;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int tab_layout = R.id.tab_layout;
    public static final int title_text = R.id.title_text;
}
