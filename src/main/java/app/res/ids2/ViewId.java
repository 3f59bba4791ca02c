package app.res.ids2;

/**
 * View ids that the merchant list bindings look up, read from R.id so they follow those resources.
 */
public final class ViewId {
    public static final int badgeLayout = R.id.badgeLayout;
    public static final int banner_content = R.id.banner_content;
    public static final int banner_image = R.id.banner_image;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int bottomGuideline = R.id.bottomGuideline;
    public static final int caption = R.id.caption;
    public static final int cardContainer = R.id.cardContainer;
    public static final int cardLabel = R.id.cardLabel;
    public static final int cardText = R.id.cardText;
    public static final int container = R.id.container;
    public static final int count_text = R.id.count_text;
    public static final int deliveryMethodView = R.id.deliveryMethodView;
    public static final int divider = R.id.divider;
    public static final int divider_bottom = R.id.divider_bottom;
    public static final int divider_top = R.id.divider_top;
    public static final int endGuideline = R.id.endGuideline;
    public static final int firstDropDown = R.id.firstDropDown;
    public static final int footerText = R.id.footerText;
    public static final int guideline_end = R.id.guideline_end;
    public static final int guideline_start = R.id.guideline_start;
    public static final int headerImage = R.id.headerImage;
    public static final int icon_background = R.id.icon_background;
    public static final int icon_image = R.id.icon_image;
    public static final int image = R.id.image;
    public static final int image_first = R.id.image_first;
    public static final int image_second = R.id.image_second;
    public static final int image_third = R.id.image_third;
    public static final int itemDivider = R.id.itemDivider;
    public static final int itemImage = R.id.itemImage;
    public static final int itemLabel = R.id.itemLabel;
    public static final int label = R.id.label;
    public static final int labelText = R.id.labelText;
    public static final int label_text = R.id.label_text;
    public static final int leftImage = R.id.leftImage;
    public static final int merchantWithoutRating = R.id.merchantWithoutRating;
    public static final int middleGuideline = R.id.middleGuideline;
    public static final int minimumPrice = R.id.minimumPrice;
    public static final int progress_view = R.id.progress_view;
    public static final int rating_bar = R.id.rating_bar;
    public static final int restaurantEvaluation = R.id.restaurantEvaluation;
    public static final int rightImage = R.id.rightImage;
    public static final int secondDropDown = R.id.secondDropDown;
    public static final int separator = R.id.separator;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int title_text = R.id.title_text;
    public static final int topDivider = R.id.topDivider;
    public static final int topGuideline = R.id.topGuideline;
    public static final int valueText = R.id.valueText;
    public static final int startGuideline = R.id.startGuideline;
    public static final int titleView = R.id.titleView;
    public static final int catalogSubtitleView = R.id.catalogSubtitleView;
    public static final int catalogDivider = R.id.catalogDivider;
    public static final int topView = R.id.topView;
}
