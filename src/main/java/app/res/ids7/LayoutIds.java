package app.res.ids7;

import br.com.miretec.R;

/**
 * Names the corporate meal benefit layouts that the office bindings inflate.
 */
public final class LayoutIds {
    public static final int amountItem = R.layout.amount_item;
    public static final int office_item = R.layout.office_item;
    public static final int office_search = R.layout.office_search;
    public static final int recycler = R.layout.recycler;
    public static final int officeCompanyChooserErrorState = R.layout.office_company_chooser_error_state;
    public static final int office_detail_error_state = R.layout.office_detail_error_state;
    public static final int office_list = R.layout.office_detail_fragment;
    public static final int PAYMENT_SCREEN = R.layout.office_payment_reasons_fragment;
    public static final int OFFICE_PAYMENT_REASONS_ERROR_STATE = R.layout.office_payment_reasons_error_state;
    public static final int text_field = R.layout.text_field;
    public static final int text_input = R.layout.text_input;

    private LayoutIds() {
    }
}
