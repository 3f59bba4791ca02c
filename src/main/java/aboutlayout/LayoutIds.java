package aboutlayout;

import br.com.miretec.R;

/**
 * Layout resource ids of the about screen, under the names its data-binding mapper reads.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int about_version_fragment = R.layout.about_version_fragment;
    public static final int about_version_list_item = R.layout.about_version_list_item;
}
