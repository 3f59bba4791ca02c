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
}
