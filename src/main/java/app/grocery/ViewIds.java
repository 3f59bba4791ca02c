package app.grocery;

import br.com.miretec.R;

/**
 * View ids of the grocery search layouts, under the names that their bindings read.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int container = R.id.container;
    public static final int dividerView = R.id.dividerView;
    public static final int imageView = R.id.imageView;
    public static final int labelText = R.id.labelText;
    public static final int labelView = R.id.labelView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int textView = R.id.textView;
}
