package ids;

import br.com.miretec.R;

/**
 * The views of layout/app_navigation_container_fragment that follow the bottom menu: the anchored
 * views and the anchors they are connected to.
 */
public final class ViewIds {
    public static final int topStackedView = R.id.top_stacked_view;
    public static final int stackAnchorView = R.id.stack_anchor_view;
    public static final int menuAnchoredView = R.id.menu_anchored_view;
    public static final int secondMenuAnchoredView = R.id.second_menu_anchored_view;
    public static final int menuAnchorView = R.id.menu_anchor_view;
    public static final int bottomAnchorView = R.id.bottom_anchor_view;

    /** The edit texts and icon of the card register step fields (app.ui.binding15). */
    public static final int inputFieldEditText = R.id.input;
    public static final int iconTextFieldEditText = R.id.icon_text_field_edit_text;
    public static final int iconTextFieldIcon = R.id.icon_text_field_icon;
    public static final int textFieldEditText = R.id.text_field_edit_text;
    /** layout/text_field_alt names its edit text text_field_edit_text. */
    public static final int textFieldAltEditText = R.id.text_field_edit_text;

    private ViewIds() {
    }
}
