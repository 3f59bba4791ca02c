package resourceids;

import br.com.miretec.R;

/**
 * View ids of the merchant menu search screen (binding.SearchToolbarBinding), under the names it
 * reads.
 */
public final class ViewResourceIds {
    private ViewResourceIds() {
    }

    public static final int list = R.id.list;
    public static final int content = R.id.content;
    public static final int icon = R.id.icon;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
