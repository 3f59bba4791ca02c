package app.resources2;

import br.com.miretec.R;

/**
 * View ids of the grocery aisle layouts (app.databinding6), under the names that their bindings
 * read.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int backgroundView = R.id.backgroundView;
    public static final int discount_progress = R.id.discount_progress;
    public static final int icon = R.id.icon;
    public static final int items_list = R.id.items_list;
    public static final int label = R.id.label;
    public static final int leadingImage = R.id.leadingImage;
    public static final int left_container = R.id.left_container;
    public static final int recyclerView = R.id.recyclerView;
    public static final int right_container = R.id.right_container;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int trailingImage = R.id.trailingImage;
}
