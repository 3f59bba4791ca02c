package app.resources.ids6;

import br.com.miretec.R;

/**
 * View ids of the survey card bindings (app.databinding.survey), under the names they use.
 */
public final class ViewIds2 {
    private ViewIds2() {
    }

    public static final int checkView = R.id.check_view;
    public static final int cardCheckView = R.id.card_check_view;
    public static final int containerBody = R.id.container_body;
    public static final int divider = R.id.divider;
    public static final int titleView = R.id.title_view;
    public static final int iconTextLabel = R.id.icon_text_label;
    public static final int iconTextImage = R.id.icon_text_image;
}
