package app.resources.ids;

import br.com.miretec.R;

/**
 * View ids inside the user profile rows and panels, under the names the bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int contentLayout = R.id.contentLayout;
    public static final int endGuideline = R.id.endGuideline;
    public static final int endIcon = R.id.endIcon;
    public static final int icon = R.id.icon;
    public static final int informationView = R.id.informationView;
    public static final int label = R.id.label;
    public static final int primaryText = R.id.primaryText;
    public static final int section_item_widget = R.id.section_item_widget;
    public static final int startGuideline = R.id.startGuideline;
    public static final int startIcon = R.id.startIcon;
    public static final int title = R.id.title;
    public static final int primaryInput = R.id.primaryInput;
    public static final int secondaryInput = R.id.secondaryInput;
}
