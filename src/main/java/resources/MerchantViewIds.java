package resources;

import br.com.miretec.R;

/**
 * Layout ids of the merchant menu bindings, under the names they use.
 */
public final class MerchantViewIds {
    private MerchantViewIds() {
    }

    public static final int fiveViewLayout = R.layout.five_view;
    public static final int twoTextViewLayout = R.layout.two_text_view;
    public static final int restaurantInfoLayout = R.layout.view_restaurant_top;

    // The layouts under the names the merchant data-binding mapper gives them.
    public static final int merchantAddressInfoView = R.layout.merchant_address_info_view;
    public static final int merchantExtraInformationCardView = R.layout.merchant_extra_information_card_view;
    public static final int merchantInfoCardItemBigTitleView = R.layout.merchant_info_card_item_big_title_view;
    public static final int merchantInfoCardItemImageSubtitleView = R.layout.merchant_info_card_item_image_subtitle_view;
    public static final int merchantInfoCardItemSoftTitleView = R.layout.merchant_info_card_item_soft_title_view;
    public static final int merchantInfoCardItemTitleItemView = R.layout.merchant_info_card_item_titleitem_view;
    public static final int merchantInfoCardTitleSubtitleItemsView = R.layout.merchant_info_card_title_subtitle_items_view;
    public static final int merchantInfoCardView = R.layout.merchant_info_card_view;
    public static final int merchantInfoViewMoreView = R.layout.merchant_info_view_more_view;
    public static final int merchantOtherInformationCardView = R.layout.merchant_other_information_card_view;
    public static final int merchantWithoutRatingView = twoTextViewLayout;
    public static final int restaurantEvaluationLayout = fiveViewLayout;
    public static final int viewRestaurantTop = restaurantInfoLayout;
}
