package constants;

import br.com.miretec.R;

/**
 * Layout ids of the shared layouts, under the names the bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int fontIconText = R.layout.font_icon_text;
    public static final int fontIconTexts = R.layout.font_icon_texts;
    public static final int iconLabel = R.layout.icon_label;
    public static final int imageTexts = R.layout.image_texts;
    public static final int listContainer = R.layout.list_container;
    public static final int recyclerView = R.layout.recycler_view;
    public static final int singleText = R.layout.single_text;
    public static final int tabsContent = R.layout.tabs_content;
    public static final int textImageText = R.layout.section_refund_items;
    public static final int toolbarContainer = R.layout.toolbar_container;
    public static final int twoRecyclerViews = R.layout.two_recycler_views;
}
