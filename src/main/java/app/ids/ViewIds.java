package app.ids;

import br.com.miretec.R;

/**
 * View ids of the bindings that name app.ids.ViewIds, under the names they use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int action_button = R.id.action_button;
    public static final int divider = R.id.divider;
    public static final int end_guide = R.id.end_guide;
    public static final int footer_text = R.id.footer_text;
    public static final int icon = R.id.icon;
    public static final int left_icon = R.id.left_icon;
    public static final int legend = R.id.legend;
    public static final int paragraph = R.id.paragraph;
    public static final int provider_icon = R.id.provider_icon;
    public static final int right_icon = R.id.right_icon;
    public static final int start_guide = R.id.start_guide;
    public static final int subtitle2 = R.id.subtitle2;
    public static final int tag_view = R.id.tag_view;
}
