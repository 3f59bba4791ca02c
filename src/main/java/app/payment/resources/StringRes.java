package app.payment.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.payment.resources.StringRes use.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int addCardDetail = R.string.add_card_detail;
    public static final int addCardName = R.string.add_card_name;
    public static final int cardDescription = R.string.card_description;
    public static final int cardLastDigits = R.string.card_last_digits;
    public static final int cashWithChange = R.string.cash_with_change;
    public static final int cashWithoutChange = R.string.cash_without_change;
    public static final int changeCardDetail = R.string.change_card_detail;
    public static final int changeCardName = R.string.change_card_name;
    public static final int changeForTitle = R.string.change_for_title;
    public static final int defaultPaymentDetail = R.string.default_payment_detail;
    public static final int defaultPaymentName = R.string.default_payment_name;
    public static final int emptyPaymentHeader = R.string.empty_payment_header;
    public static final int foodVoucher = R.string.food_voucher;
    public static final int googlePayDetail = R.string.google_pay_detail;
    public static final int googlePayName = R.string.google_pay_name;
    public static final int mealVoucher = R.string.meal_voucher;
    public static final int officeDetail = R.string.office_detail;
    public static final int offlinePaymentDetail = R.string.offline_payment_detail;
    public static final int offlinePaymentName = R.string.offline_payment_name;
    public static final int otherVoucher = R.string.other_voucher;
    public static final int paymentDetailFallback = R.string.payment_detail_fallback;
    public static final int paymentPlaceholder = R.string.payment_placeholder;
    public static final int pixDetail = R.string.pix_detail;
    public static final int pixName = R.string.pix_name;
    public static final int selectedPaymentHeader = R.string.selected_payment_header;
    public static final int voucherBalance = R.string.voucher_balance;
    public static final int voucherName = R.string.voucher_name;
}
