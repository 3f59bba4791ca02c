/*
 * Payment method kinds. fromName returns the constant whose name exactly matches the string,
 * case-sensitively, and returns null for null or unrecognised input.
 */
package app.payment.model2

enum class PaymentMethodType2 {
    CASH,
    CREDIT,
    DEBIT,
    MEAL_VOUCHER,
    FOOD_VOUCHER,
    DIGITAL_WALLET,
    DRABEZA_PAY,
    PIX,
    OFFICE_WALLET,
    IFOOD_MEAL_VOUCHER,
    IFOOD_FOOD_VOUCHER,
    LOOP_WALLET,
    IFOOD_CORP,
    BANK_DRAFT,
    QR_CODE,
    OTHER_VOUCHER;

    companion object {
        fun fromName(method: String?): PaymentMethodType2? {
            return values().find { it.name == method }
        }
    }
}
