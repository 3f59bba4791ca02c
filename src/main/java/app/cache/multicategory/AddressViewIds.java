package app.cache.multicategory;

import br.com.miretec.R;

/**
 * View ids of the address bindings (app.address.databinding2), under the names they use.
 */
public final class AddressViewIds {
    private AddressViewIds() {
    }

    public static final int bottom_layout = R.id.bottom_layout;
    public static final int primary_icon = R.id.primary_icon;
    public static final int badge_text = R.id.badge_text;
    public static final int app_bar = R.id.app_bar;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int middle_layout = R.id.middle_layout;
    public static final int secondary_icon = R.id.secondary_icon;
    public static final int divider = R.id.divider;
    public static final int background_view = R.id.background_view;
    public static final int header_layout = R.id.header_layout;
    public static final int title_text = R.id.title_text;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int barrier = R.id.barrier;
    public static final int action_layout = R.id.action_layout;
    public static final int tertiary_icon = R.id.tertiary_icon;
    public static final int counter_text = R.id.counter_text;
    public static final int tab_layout = R.id.tab_layout;
    public static final int loading_view = R.id.loading_view;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int view_pager_container = R.id.view_pager_container;
    public static final int view_pager = R.id.view_pager;
    public static final int fragment_container = R.id.fragment_container;
    public static final int content_frame = R.id.content_frame;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int recycler_view = R.id.recycler_view;
    public static final int empty_state_view = R.id.empty_state_view;
}
