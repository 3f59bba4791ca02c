package app.resources.ids11;

import br.com.miretec.R;

/**
 * View ids of the merchant page bindings, under the names they use.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int animation = R.id.animation;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int caption = R.id.caption;
    public static final int container = R.id.container;
    public static final int description = R.id.description;
    public static final int divider = R.id.divider;
    public static final int group = R.id.group;
    public static final int icon = R.id.icon;
    public static final int infoCardLoading = R.id.infoCardLoading;
    public static final int label = R.id.label;
    public static final int leftContainer = R.id.leftContainer;
    public static final int list = R.id.list;
    public static final int listLoading = R.id.listLoading;
    public static final int loadingView = R.id.loadingView;
    public static final int merchantInfoCard = R.id.merchantInfoCard;
    public static final int merchantTopView = R.id.merchantTopView;
    public static final int primaryText = R.id.primaryText;
    public static final int progressIndicator = R.id.progressIndicator;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rowContent = R.id.rowContent;
    public static final int secondaryText = R.id.secondaryText;
    public static final int statusIcon = R.id.statusIcon;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tagsContainer = R.id.tagsContainer;
    public static final int tagsFlexbox = R.id.tagsFlexbox;
    public static final int tagsText = R.id.tagsText;
    public static final int text = R.id.text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int viewPager = R.id.viewPager;
}
