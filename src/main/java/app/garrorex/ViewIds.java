// View ids of the club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package app.garrorex;

import br.com.miretec.R;

public final class ViewIds {
    private ViewIds() {
    }

    public static final int container = R.id.container;
    public static final int message_view = R.id.message_view;
    public static final int icon_view = R.id.icon_view;
    public static final int label_view = R.id.label_view;
    public static final int primary_text = R.id.primary_text;
    public static final int secondary_text = R.id.secondary_text;
    public static final int tertiary_text = R.id.tertiary_text;
    public static final int loading_view = R.id.loading_view;
    public static final int end_guideline = R.id.end_guideline;
    public static final int start_guideline = R.id.start_guideline;
    public static final int top_guideline = R.id.top_guideline;
}
