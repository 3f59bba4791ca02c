package waiting;

import br.com.miretec.R;

/**
 * Names the app view ids that these bindings look up.
 */
public final class ViewIds {
    public static final int COORDINATOR_LAYOUT = R.id.coordinator_layout;
    public static final int LOGO_IMAGE = R.id.logo_image;
    public static final int actionBarrier = R.id.action_barrier;
    public static final int actionCard = R.id.action_card;
    public static final int actionDescription = R.id.action_description;
    public static final int actionText = R.id.action_text;
    public static final int actionTitle = R.id.action_title;
    public static final int actionView = R.id.action_view;
    public static final int actionsLayout = R.id.actions_layout;
    public static final int barrier = R.id.barrier;
    public static final int bottomGuideline = R.id.bottom_guideline;
    public static final int bottom_space = R.id.bottom_space;
    public static final int cancelled_barrier = R.id.cancelled_barrier;
    public static final int cancelled_icon = R.id.cancelled_icon;
    public static final int cancelled_items_list = R.id.cancelled_items_list;
    public static final int cancelled_label = R.id.cancelled_label;
    public static final int cardAvatarImage = R.id.card_avatar_image;
    public static final int cardBottomGuideline = R.id.card_bottom_guideline;
    public static final int cardIconImage = R.id.card_icon_image;
    public static final int cardTitleText = R.id.card_title_text;
    public static final int cardTopGuideline = R.id.card_top_guideline;
    public static final int cardView = R.id.card_view;
    public static final int closeButton = R.id.close_button;
    public static final int confirmOrderEndGuideline = R.id.confirm_order_end_guideline;
    public static final int confirmOrderStartGuideline = R.id.confirm_order_start_guideline;
    public static final int contentBarrier = R.id.content_barrier;
    public static final int contentLayout = R.id.content_layout;
    public static final int content_barrier = R.id.content_barrier;
    public static final int dialogHandle = R.id.dialog_handle;
    public static final int divider = R.id.divider;
    public static final int droneAnimationView = R.id.drone_animation_view;
    public static final int droneBottomGuideline = R.id.drone_bottom_guideline;
    public static final int droneCardView = R.id.drone_card_view;
    public static final int droneContentLayout = R.id.drone_content_layout;
    public static final int droneMiddleGuideline = R.id.drone_middle_guideline;
    public static final int droneSubtitleView = R.id.drone_subtitle_view;
    public static final int droneTitleView = R.id.drone_title_view;
    public static final int droneTopGuideline = R.id.drone_top_guideline;
    public static final int endGuide = R.id.end_guide;
    public static final int endGuideline = R.id.end_guideline;
    public static final int firstItemTitleView = R.id.first_item_title_view;
    public static final int firstItemView = R.id.first_item_view;
    public static final int fontIcon = R.id.font_icon;
    public static final int footer_barrier = R.id.footer_barrier;
    public static final int guideline_begin = R.id.guideline_begin;
    public static final int guideline_center = R.id.guideline_center;
    public static final int guideline_end = R.id.guideline_end;
    public static final int iconView = R.id.icon_view;
    public static final int image_view = R.id.image_view;
    public static final int infoFootnote = R.id.info_footnote;
    public static final int infoLabel = R.id.info_label;
    public static final int leading_icon = R.id.leading_icon;
    public static final int loading_animation = R.id.loading_animation;
    public static final int middleGuide = R.id.middle_guide;
    public static final int ratingBar = R.id.rating_bar;
    public static final int ratingCard = R.id.rating_card;
    public static final int ratingImage = R.id.rating_image;
    public static final int ratingLabel = R.id.rating_label;
    public static final int ratingTitle = R.id.rating_title;
    public static final int ratingValue = R.id.rating_value;
    public static final int rootLayout = R.id.root_layout;
    public static final int route_list = R.id.route_list;
    public static final int spacer = R.id.spacer;
    public static final int spacerSubtitleView = R.id.spacer_subtitle_view;
    public static final int startGuide = R.id.start_guide;
    public static final int startGuideline = R.id.start_guideline;
    public static final int statusCard = R.id.status_card;
    public static final int statusPrimaryText = R.id.status_primary_text;
    public static final int statusSecondaryText = R.id.status_secondary_text;
    public static final int status_animation = R.id.status_animation;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int textView = R.id.text_view;
    public static final int thirdItemTitleView = R.id.third_item_title_view;
    public static final int thirdItemView = R.id.third_item_view;
    public static final int titleView = R.id.title_view;
    public static final int toggleCardView = R.id.toggle_card_view;
    public static final int toggleGuideline = R.id.toggle_guideline;
    public static final int toggleTitleView = R.id.toggle_title_view;
    public static final int topGuideline = R.id.top_guideline;
    public static final int top_space = R.id.top_space;
    public static final int tracking_container = R.id.tracking_container;
    public static final int trailing_icon = R.id.trailing_icon;
    public static final int waitingAnimation = R.id.waiting_animation;
    public static final int waitingCard = R.id.waiting_card;
    public static final int waitingCardText = R.id.waiting_card_text;
    public static final int waitingFloatingButton = R.id.waiting_floating_button;
    public static final int waitingMap = R.id.waiting_map;
    public static final int waitingSubtitle = R.id.waiting_subtitle;
    public static final int waitingTitle = R.id.waiting_title;
    public static final int webContainer = R.id.web_container;
    public static final int webDivider = R.id.web_divider;
    public static final int webIcon = R.id.web_icon;
    public static final int webTitle = R.id.web_title;
    public static final int webView = R.id.web_view;

    private ViewIds() {
    }
}
