package app.catalog;

import br.com.miretec.R;

/**
 * View ids that the catalog item bindings look up, read from R.id so they follow those resources.
 */
public final class ItemViewIds {
    public static final int actionBar = R.id.actionBar;
    public static final int actionText = R.id.actionText;
    public static final int appBar = R.id.appBar;
    public static final int backButton = R.id.backButton;
    public static final int bottomBarrier = R.id.bottomBarrier;
    public static final int bottomSpace = R.id.bottomSpace;
    public static final int cartButton = R.id.cartButton;
    public static final int cartCount = R.id.cartCount;
    public static final int cartLabel = R.id.cartLabel;
    public static final int closeIcon = R.id.closeIcon;
    public static final int commentText = R.id.commentText;
    public static final int contentBarrier = R.id.contentBarrier;
    public static final int contentLayout = R.id.contentLayout;
    public static final int countText = R.id.countText;
    public static final int divider = R.id.divider;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int endGuideline = R.id.endGuideline;
    public static final int evaluationView = R.id.evaluationView;
    public static final int footerBar = R.id.footerBar;
    public static final int footerLayout = R.id.footerLayout;
    public static final int headerLayout = R.id.headerLayout;
    public static final int headerText = R.id.headerText;
    public static final int hintText = R.id.hintText;
    public static final int inputField = R.id.inputField;
    public static final int itemsList = R.id.itemsList;
    public static final int labelText = R.id.labelText;
    public static final int loadingView = R.id.loadingView;
    public static final int overlay = R.id.overlay;
    public static final int pageCounter = R.id.pageCounter;
    public static final int photoBackButton = R.id.photoBackButton;
    public static final int photoDivider = R.id.photoDivider;
    public static final int photoFooterLayout = R.id.photoFooterLayout;
    public static final int photoImage = R.id.photoImage;
    public static final int photoSubtitleText = R.id.photoSubtitleText;
    public static final int photoTitleText = R.id.photoTitleText;
    public static final int photoView = R.id.photoView;
    public static final int priceText = R.id.priceText;
    public static final int quantityButton = R.id.quantityButton;
    public static final int ratingText = R.id.ratingText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int scrollView = R.id.scrollView;
    public static final int searchIcon = R.id.searchIcon;
    public static final int spacer = R.id.spacer;
    public static final int starIcon = R.id.starIcon;
    public static final int startGuideline = R.id.startGuideline;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thumbnail = R.id.thumbnail;
    public static final int thumbnailPlaceholder = R.id.thumbnailPlaceholder;
    public static final int titleText = R.id.titleText;
    public static final int topBarrier = R.id.topBarrier;
    public static final int topSpace = R.id.topSpace;
}
