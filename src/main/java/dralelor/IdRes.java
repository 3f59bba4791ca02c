// View ids under the names the dralelor bindings' id tables use (the class was missing from the tree).
package dralelor;

import br.com.miretec.R;

public final class IdRes {
    private IdRes() {
    }

    public static final int cardContainer = R.id.cardContainer;
    public static final int cardDivider = R.id.cardDivider;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardTitle = R.id.cardTitle;
    public static final int description = R.id.description;
    public static final int icon_image = R.id.icon_image;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int summaryList = R.id.summaryList;
    public static final int title = R.id.title;
    public static final int title_text = R.id.title_text;
    public static final int cardContent = R.id.cardContent;
    public static final int countdownHeader = R.id.countdownHeader;
    public static final int cardDescription = R.id.cardDescription;
    public static final int itemsView = R.id.itemsView;
    public static final int cardImage = R.id.cardImage;
    public static final int input_field = R.id.input_field;
    public static final int description_text = R.id.description_text;
    public static final int banner = R.id.banner;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int restaurantList = R.id.restaurantList;
    public static final int restaurantLoading = R.id.restaurantLoading;
    public static final int option_image = R.id.option_image;
    public static final int tab_layout = R.id.tab_layout;
    public static final int emptyTitle = R.id.empty_title;
    public static final int emptyMessage = R.id.empty_message;
    public static final int loading = R.id.loading;
    public static final int tabs_divider = R.id.tabs_divider;
    public static final int view_pager = R.id.view_pager;
    public static final int scrollView = R.id.scrollView;
    public static final int iconView = R.id.iconView;
    public static final int countdownDetails = R.id.countdownDetails;
    public static final int detailsContainer = R.id.detailsContainer;
    public static final int cancelView = R.id.cancelView;
    public static final int termsView = R.id.termsView;
    public static final int footerView = R.id.footerView;
}
