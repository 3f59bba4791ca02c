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

    private ViewIds() {
    }
}
