package app.res.ids7;

import br.com.miretec.R;

/**
 * Names the corporate meal benefit layouts that the office bindings inflate.
 */
public final class LayoutIds {
    public static final int amountItem = R.layout.office_company_chooser_item;
    public static final int office_item = R.layout.office_item;
    public static final int office_search = R.layout.office_dropdown_options_dialog;
    public static final int recycler = R.layout.office_company_choose_fragment;
    public static final int officeCompanyChooserErrorState = R.layout.office_company_chooser_error_state;
    public static final int office_detail_error_state = R.layout.office_detail_error_state;
    public static final int office_list = R.layout.office_detail_fragment;
    public static final int PAYMENT_SCREEN = R.layout.office_payment_reasons_fragment;
    public static final int OFFICE_PAYMENT_REASONS_ERROR_STATE = R.layout.office_payment_reasons_error_state;
    public static final int text_field = R.layout.office_payment_reasons_dropdown_item;
    public static final int text_input = R.layout.office_payment_reasons_open_text_item;
    public static final int office_drop_down = R.layout.office_dropdown_option_item;
    public static final int loading_state = R.layout.office_activate_fragment;

    public static final int OFFICE_ACTIVATE_FRAGMENT = R.layout.office_activate_fragment;
    public static final int OFFICE_COMPANY_CHOOSE_FRAGMENT = R.layout.office_company_choose_fragment;
    public static final int OFFICE_COMPANY_CHOOSER_ERROR_STATE = R.layout.office_company_chooser_error_state;
    public static final int OFFICE_COMPANY_CHOOSER_ITEM = R.layout.office_company_chooser_item;
    public static final int OFFICE_CONFIRM_EMAIL_STATE = R.layout.office_confirm_email_state;
    public static final int OFFICE_DETAIL_ERROR_STATE = R.layout.office_detail_error_state;
    public static final int OFFICE_DETAIL_FRAGMENT = R.layout.office_detail_fragment;
    public static final int OFFICE_DETAIL_MEAL_POLICY_ITEM = R.layout.office_detail_meal_policy_item;
    public static final int OFFICE_DROPDOWN_OPTION_ITEM = R.layout.office_dropdown_option_item;
    public static final int OFFICE_DROPDOWN_OPTIONS_DIALOG = R.layout.office_dropdown_options_dialog;
    public static final int OFFICE_PAYMENT_REASONS_DROPDOWN_ITEM = R.layout.office_payment_reasons_dropdown_item;
    public static final int OFFICE_PAYMENT_REASONS_FRAGMENT = R.layout.office_payment_reasons_fragment;
    public static final int OFFICE_PAYMENT_REASONS_OPEN_TEXT_ITEM = R.layout.office_payment_reasons_open_text_item;
    public static final int OFFICE_TYPE_EMAIL_STATE = R.layout.office_type_email_state;

    private LayoutIds() {
    }
}
