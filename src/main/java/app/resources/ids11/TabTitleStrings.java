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
}
