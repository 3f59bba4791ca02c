package catalogitem;

/**
 * View ids of the catalog item rows, read from R.id so they follow those resources.
 */
public final class CatalogItemIds {
    public static final int ADD_BUTTON_TEXT = R.id.add_button_text;
    public static final int BADGE_GROUP = R.id.badge_group;
    public static final int BADGE_ICON = R.id.badge_icon;
    public static final int BADGE_OLD_PRICE_TEXT = R.id.badge_old_price_text;
    public static final int BADGE_PRICE_TEXT = R.id.badge_price_text;
    public static final int BADGE_SUBTITLE_TEXT = R.id.badge_subtitle_text;
    public static final int BADGE_TEXT = R.id.badge_text;
    public static final int BADGE_TITLE_TEXT = R.id.badge_title_text;
    public static final int BADGE_UNIT_PRICE_TEXT = R.id.badge_unit_price_text;
    public static final int BARRIER = R.id.barrier;
    public static final int BOTTOM_DIVIDER = R.id.bottom_divider;
    public static final int CAMPAIGN_LABEL = R.id.campaign_label;
    public static final int CART_TITLE_TEXT = R.id.cart_title_text;
    public static final int CONTAINER = R.id.container;
    public static final int CONTENT_LAYOUT = R.id.content_layout;
    public static final int DESCRIPTION_TEXT = R.id.description_text;
    public static final int DISCOUNT_TEXT = R.id.discount_text;
    public static final int DIVIDER = R.id.divider;
    public static final int FOOTER_DIVIDER = R.id.footer_divider;
    public static final int GROUP = R.id.group;
    public static final int GUIDELINE_CENTER = R.id.guideline_center;
    public static final int GUIDELINE_END = R.id.guideline_end;
    public static final int GUIDELINE_START = R.id.guideline_start;
    public static final int IMAGE = R.id.image;
    public static final int LEFT_ICON = R.id.left_icon;
    public static final int LEFT_IMAGE = R.id.left_image;
    public static final int OLD_PRICE_TEXT = R.id.old_price_text;
    public static final int PRICE_TEXT = R.id.price_text;
    public static final int QUANTITY_BARRIER = R.id.quantity_barrier;
    public static final int QUANTITY_BUTTON = R.id.quantity_button;
    public static final int QUANTITY_DIVIDER = R.id.quantity_divider;
    public static final int QUANTITY_NAME_TEXT = R.id.quantity_name_text;
    public static final int QUANTITY_PRICE_TEXT = R.id.quantity_price_text;
    public static final int RADIO_BUTTON = R.id.radio_button;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int RIGHT_ICON = R.id.right_icon;
    public static final int RIGHT_IMAGE = R.id.right_image;
    public static final int ROOT_LAYOUT = R.id.root_layout;
    public static final int SEPARATOR = R.id.separator;
    public static final int STEPPER_FRAME = R.id.stepper_frame;
    public static final int STEPPER_TEXT = R.id.stepper_text;
    public static final int SUBTITLE_TEXT = R.id.subtitle_text;
    public static final int TAG_VIEW = R.id.tag_view;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int TOP_DIVIDER = R.id.top_divider;
}
