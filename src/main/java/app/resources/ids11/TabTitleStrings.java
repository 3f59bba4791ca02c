package app.resources.ids11;

import br.com.miretec.R;

/**
 * Strings of the merchant profile tabs, under the names the tab fragments use.
 */
public final class TabTitleStrings {
    private TabTitleStrings() {
    }

    public static final int minimumOrderDescription = R.string.merchant_menu_minimum_order_value_description;
    public static final int evaluationTabTitle = R.string.merchant_profile_tab_evaluation;
    public static final int aboutTabTitle = R.string.merchant_profile_tab_about;
    public static final int workingHoursTabTitle = R.string.merchant_profile_tab_working_hours;
    public static final int paymentMethodsTabTitle = R.string.merchant_profile_tab_payment_methods;
    public static final int title_cash = R.string.title_cash;
    public static final int title_credit = R.string.title_credit;
    public static final int title_debit = R.string.title_debit;
    public static final int title_meal_voucher = R.string.title_meal_voucher;
    public static final int title_food_voucher = R.string.title_food_voucher;
    public static final int title_bank_draft = R.string.title_bank_draft;
    public static final int qr_code_payment = R.string.qr_code_payment;
    public static final int title_other_voucher = R.string.title_other_voucher;
    public static final int payments_methods_onsite_header_title = R.string.payments_methods_onsite_header_title;
    public static final int payments_methods_online_header_title = R.string.payments_methods_online_header_title;
    public static final int addressFormat = R.string.merchant_about_address_format;
    public static final int addressTitle = R.string.merchant_about_address_title;
    public static final int contactTitle = R.string.merchant_about_gourmet_title;
    public static final int contactSubtitle = R.string.merchant_about_gourmet_subtitle;
    public static final int footerDescription = R.string.merchant_about_footer_description;
    public static final int infoTitle = R.string.merchant_about_super_restaurant_title;
    public static final int infoSubtitle = R.string.merchant_about_super_restaurant_subtitle;
    public static final int infoBadge = R.string.merchant_about_super_restaurant_badge;
    public static final int infoFirstItem = R.string.merchant_about_super_restaurant_first_item;
    public static final int infoSecondItem = R.string.merchant_about_super_restaurant_second_item;
    public static final int infoThirdItem = R.string.merchant_about_super_restaurant_third_item;
    public static final int merchantDeliveryTitle = R.string.merchant_about_merchant_delivery_title;
    public static final int merchantDeliverySubtitle = R.string.merchant_about_merchant_delivery_subtitle;
    public static final int merchantDeliveryBadge = R.string.merchant_about_merchant_delivery_badge;
    public static final int platformDeliveryTitle = R.string.merchant_about_platform_delivery_title;
    public static final int platformDeliverySubtitle = R.string.merchant_about_platform_delivery_subtitle;
    public static final int platformDeliveryBadge = R.string.merchant_about_platform_delivery_badge;
    public static final int natureFriendlyTitle = R.string.merchant_about_nature_friendly_title;
    public static final int natureFriendlySubtitle = R.string.merchant_about_nature_friendly_subtitle;
    public static final int natureFriendlyMandatoryBadge = R.string.merchant_about_nature_friendly_mandatory_badge;
    public static final int natureFriendlyOptionalBadge = R.string.merchant_about_nature_friendly_optional_badge;
    public static final int natureFriendlyMandatoryItem = R.string.merchant_about_nature_friendly_mandatory_item;
    public static final int natureFriendlyOptionalItem = R.string.merchant_about_nature_friendly_optional_item;
    public static final int supportTitle = R.string.merchant_about_support_title;
    public static final int supportSubtitle = R.string.merchant_about_support_subtitle;
}
