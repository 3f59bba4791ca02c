package app.resources;

import br.com.miretec.R;

/**
 * The app's resource ids, grouped by kind, under the names the bindings use.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class CardResources {
        private CardResources() {
        }

        public static final int thumb = R.drawable.card_res_thumb;
        public static final int merchantLogoPlaceholder = R.drawable.card_res_merchant_logo_placeholder;
        public static final int imagePlaceholder = R.drawable.card_res_image_placeholder;
        public static final int imageSize = R.drawable.card_res_image_size;
        public static final int defaultImage = R.drawable.card_res_default_image;
        public static final int authorImagePlaceholder = R.drawable.card_res_author_image_placeholder;
        public static final int PLACEHOLDER = R.drawable.card_res_placeholder;
        public static final int LOGO_PLACEHOLDER = R.drawable.card_res_logo_placeholder;
        public static final int PROMO_BACKGROUND = R.drawable.card_res_promo_background;
        public static final int createFolderIllustration = R.drawable.card_res_create_folder_illustration;
        public static final int discount_background = R.drawable.card_res_discount_background;
    }

    public static final class AnimationRes {
        private AnimationRes() {
        }

        public static final int hintAnimation = R.raw.hint_animation;
        public static final int likeAnimation = R.raw.reaction_like_animation;
        public static final int unlikeAnimation = R.raw.reaction_unlike_animation;
    }

    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int promotionalPriceColor = R.color.card_res_promotional_price_color;
        public static final int regularPriceColor = R.color.card_res_regular_price_color;
        public static final int ratedEvaluationColor = R.color.card_res_rated_evaluation_color;
        public static final int unratedEvaluationColor = R.color.card_res_unrated_evaluation_color;
        public static final int selected = R.color.card_res_selected;
        public static final int unselected = R.color.card_res_unselected;
        public static final int PROMO_TINT = R.color.card_res_promo_tint;
        public static final int ACTIVE_INDICATOR_COLOR = R.color.card_res_active_indicator_color;
        public static final int INACTIVE_INDICATOR_COLOR = R.color.card_res_inactive_indicator_color;
        public static final int FREE_FEE = R.color.card_res_free_fee;
        public static final int unit_price_text = R.color.card_res_unit_price_text;
        public static final int likedColor = R.color.reaction_liked_color;
        public static final int unlikedColor = R.color.reaction_unliked_color;
    }

    public static final class Dimens {
        private Dimens() {
        }

        public static final int CARD_PADDING = R.dimen.card_res_card_padding;
        public static final int CARD_MARGIN_BOTTOM = R.dimen.card_res_card_margin_bottom;
        public static final int INDICATOR_PADDING = R.dimen.card_res_indicator_padding;
        public static final int SCREEN_MARGIN = R.dimen.card_res_screen_margin;
        public static final int BLUR_RADIUS = R.dimen.card_res_blur_radius;
        public static final int carouselPadding = R.dimen.card_res_carousel_padding;
        public static final int carouselItemPadding = R.dimen.card_res_carousel_item_padding;
        public static final int carouselItemEndMargin = R.dimen.card_res_carousel_item_end_margin;
        public static final int imagePaddingEnd = R.dimen.card_res_image_padding_end;
        public static final int imagePaddingTop = R.dimen.card_res_image_padding_top;
        public static final int smallBannerImageRadius = R.dimen.card_res_small_banner_image_radius;
    }

    public static final class DimenRes {
        private DimenRes() {
        }

        public static final int MERCHANT_IMAGE_SIZE = R.dimen.card_res_merchant_image_size;
    }

    public static final class Dimensions {
        private Dimensions() {
        }

        public static final int logoSize = R.dimen.card_res_logo_size;
        public static final int contentImageSize = R.dimen.card_res_content_image_size;
    }

    public static final class CardDimensions {
        private CardDimensions() {
        }

        public static final int defaultCardPadding = R.dimen.card_res_default_card_padding;
        public static final int descriptionCardPadding = R.dimen.card_res_description_card_padding;
        public static final int noDeliveryCardPadding = R.dimen.card_res_no_delivery_card_padding;
        public static final int ratingCardPadding = R.dimen.card_res_rating_card_padding;
    }

    public static final class AppStringResources {
        private AppStringResources() {
        }

        public static final int createFolderMessage = R.string.card_res_create_folder_message;
        public static final int likedDescription = R.string.reaction_liked_description;
        public static final int unlikedDescription = R.string.reaction_unliked_description;
        public static final int defaultOverlayText = R.string.card_res_default_overlay_text;
        public static final int deliveryFeeVariable = R.string.card_res_delivery_fee_variable;
        public static final int variablePriceFormat = R.string.card_res_variable_price_format;
        public static final int merchantNameWithSubtitle = R.string.simple_merchant_name_with_subtitle;
        public static final int free_delivery = R.string.merchant_delivery_fee_free;
        public static final int deliveryTimeRange = R.string.catalog_item_delivery_time_range;
        public static final int minutesText = R.string.catalog_item_minutes_text;
        public static final int merchantGroupedCarouselAccessibility = R.string.card_res_merchant_grouped_carousel_accessibility;
        public static final int FREE = R.string.delivery_fee_free;
        public static final int VARIABLE = R.string.card_res_delivery_fee_variable;
        public static final int DEFAULT = R.string.catalog_item_description_default;
        public static final int PROMOTIONAL = R.string.catalog_item_description_promotional;
        public static final int UNAVAILABLE = R.string.catalog_item_description_unavailable;
        public static final int UNAVAILABLE_PROMOTIONAL = R.string.catalog_item_description_unavailable_promotional;
        public static final int SCHEDULABLE = R.string.catalog_item_description_schedulable;
        public static final int SCHEDULABLE_PROMOTIONAL = R.string.catalog_item_description_schedulable_promotional;
        public static final int MERCHANT_NAME = R.string.content_description_restaurant_name;
        public static final int TIME_RANGE = R.string.merchant_tile_delivery_time_range;
        public static final int TAKEOUT = R.string.merchant_tile_takeout_time_range;
        public static final int NO_TIME = R.string.merchant_tile_no_time;
        public static final int IN_MINUTES = R.string.merchant_tile_scheduled_in_minutes;
        public static final int IN_HOURS = R.string.merchant_tile_scheduled_in_hours;
        public static final int DATE = R.string.merchant_tile_scheduled_date;
        public static final int TODAY = R.string.merchant_tile_scheduled_today;
        public static final int DAY_NAME = R.string.merchant_tile_scheduled_day;
    }

    public static final class IdentityProvider {
        private IdentityProvider() {
        }

        public static final int HOURS_AND_MINUTES = R.plurals.merchant_tile_scheduled_in_hours_and_minutes;
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int action_icon = R.id.action_icon;
        public static final int animation_label = R.id.animation_label;
        public static final int animation_view = R.id.animation_view;
        public static final int card_animation = R.id.card_animation;
        public static final int card_barrier = R.id.card_barrier;
        public static final int card_divider = R.id.card_divider;
        public static final int card_first_image = R.id.card_first_image;
        public static final int card_image = R.id.card_image;
        public static final int card_second_image = R.id.card_second_image;
        public static final int card_status = R.id.card_status;
        public static final int card_subtitle = R.id.card_subtitle;
        public static final int card_title = R.id.card_title;
        public static final int content_recycler = R.id.content_recycler;
        public static final int divider_bottom = R.id.divider_bottom;
        public static final int divider_top = R.id.divider_top;
        public static final int font_icon = R.id.font_icon;
        public static final int font_icon_animation = R.id.font_icon_animation;
        public static final int font_icon_divider = R.id.font_icon_divider;
        public static final int font_icon_label = R.id.font_icon_label;
        public static final int frame_image = R.id.frame_image;
        public static final int header_title = R.id.header_title;
        public static final int holder_image = R.id.holder_image;
        public static final int icon_image = R.id.icon_image;
        public static final int icon_title = R.id.icon_title;
        public static final int label_text = R.id.label_text;
        public static final int overlay_image = R.id.overlay_image;
        public static final int post_detail_close_button = R.id.post_detail_close_button;
        public static final int post_detail_content_group = R.id.post_detail_content_group;
        public static final int post_detail_counter = R.id.post_detail_counter;
        public static final int post_detail_footer = R.id.post_detail_footer;
        public static final int post_detail_header_animation = R.id.post_detail_header_animation;
        public static final int post_detail_list = R.id.post_detail_list;
        public static final int post_detail_loading_animation = R.id.post_detail_loading_animation;
        public static final int post_detail_status = R.id.post_detail_status;
        public static final int post_detail_subtitle = R.id.post_detail_subtitle;
        public static final int post_detail_title = R.id.post_detail_title;
        public static final int price_tag_image = R.id.price_tag_image;
        public static final int price_tag_view = R.id.price_tag_view;
        public static final int primary_image = R.id.primary_image;
        public static final int recycler_header_footer = R.id.recycler_header_footer;
        public static final int recycler_header_list = R.id.recycler_header_list;
        public static final int recycler_header_subtitle = R.id.recycler_header_subtitle;
        public static final int recycler_header_title = R.id.recycler_header_title;
        public static final int recycler_view = R.id.recycler_view;
        public static final int secondary_image = R.id.secondary_image;
        public static final int see_more_button = R.id.see_more_button;
        public static final int status_animation = R.id.status_animation;
        public static final int status_caption = R.id.status_caption;
        public static final int status_divider = R.id.status_divider;
        public static final int status_icon = R.id.status_icon;
        public static final int status_message = R.id.status_message;
        public static final int status_title = R.id.status_title;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int triple_first_text = R.id.triple_first_text;
        public static final int triple_second_text = R.id.triple_second_text;
        public static final int triple_third_text = R.id.triple_third_text;
        public static final int unavailable_label = R.id.unavailable_label;
    }

    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int delivery_methods_unavailable_view = R.layout.delivery_methods_unavailable_view;
        public static final int dish_card = R.layout.dish_card;
        public static final int layout_image = R.layout.layout_image;
        public static final int list_header = R.layout.list_header;
        public static final int merchant_menu_groceries_delivery_methods_row = R.layout.merchant_menu_groceries_delivery_methods_row;
        public static final int rectangle_price_tag = R.layout.rectangle_price_tag;
        public static final int social_card_post_detail = R.layout.social_card_post_detail;
        public static final int card_header = R.layout.card_header;
        public static final int font_icon_item = R.layout.font_icon_item;
        public static final int image_item = R.layout.image_item;
        public static final int lottie = R.layout.lottie;
        public static final int lottie_status = R.layout.lottie_status;
        public static final int post_detail_screen = R.layout.social_image_card;
        public static final int recycler_header = R.layout.recycler_header;
        public static final int text_image = R.layout.text_image;
        public static final int unavailable_item = R.layout.unavailable_item;
    }

    public static final class BindingVariables {
        private BindingVariables() {
        }

        public static final int _all = 0;
        public static final int all = 0;
    }
}
