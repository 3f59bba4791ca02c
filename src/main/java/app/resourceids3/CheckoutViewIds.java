package app.resourceids3;

import br.com.miretec.R;

/**
 * The QR checkout layouts under the names the checkout bindings (lower case) and the checkout
 * binder mapper (upper case) use; each is the layout whose tag the mapper checks.
 */
public final class CheckoutViewIds {
    public static final int legacy_qr_code_checkout_error_view = R.layout.legacy_qr_code_checkout_error_view;
    public static final int legacy_qr_code_checkout_resume_view = R.layout.legacy_qr_code_checkout_resume_view;
    public static final int legacy_qr_code_checkout_success_view = R.layout.legacy_qr_code_checkout_success_view;
    public static final int legacy_qr_code_checkout_type_value_view = R.layout.legacy_qr_code_checkout_type_value_view;
    public static final int paymentMethodLayout = R.layout.qr_code_checkout_fragment;
    public static final int paymentDetailsLayout = R.layout.qr_code_checkout_input_value;
    public static final int qrCodePaymentCell = R.layout.qr_code_checkout_payment_cell;
    public static final int qrCodeSummaryCell = R.layout.qr_code_checkout_summary_cell;

    public static final int LEGACY_QR_CODE_CHECKOUT_ERROR_VIEW = legacy_qr_code_checkout_error_view;
    public static final int LEGACY_QR_CODE_CHECKOUT_PAYMENT_CELL = R.layout.legacy_qr_code_checkout_payment_cell;
    public static final int LEGACY_QR_CODE_CHECKOUT_RESUME_VIEW = legacy_qr_code_checkout_resume_view;
    public static final int LEGACY_QR_CODE_CHECKOUT_SUCCESS_VIEW = legacy_qr_code_checkout_success_view;
    public static final int LEGACY_QR_CODE_CHECKOUT_TYPE_VALUE_VIEW = legacy_qr_code_checkout_type_value_view;
    public static final int QR_CODE_CHECKOUT_FRAGMENT = paymentMethodLayout;
    public static final int QR_CODE_CHECKOUT_INPUT_VALUE = paymentDetailsLayout;
    public static final int QR_CODE_CHECKOUT_PAYMENT_CELL_COMMON_ERROR = R.layout.qr_code_checkout_payment_cell_common_error;
    public static final int QR_CODE_CHECKOUT_SUCCESS_FRAGMENT = R.layout.qr_code_checkout_success_fragment;
    public static final int LEGACY_QR_CODE_CHECKOUT_FRAGMENT = R.layout.legacy_qr_code_checkout_fragment;
    public static final int QR_CODE_CHECKOUT_PAYMENT_CELL = R.layout.qr_code_checkout_payment_cell;
    public static final int QR_CODE_CHECKOUT_SUMMARY_CELL = R.layout.qr_code_checkout_summary_cell;

    private CheckoutViewIds() {
    }
}
