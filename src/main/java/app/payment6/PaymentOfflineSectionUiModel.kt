/*
 * A titled list of payment categories as a PaymentSection subtype, so a when over the sealed type
 * can single it out.
 */
package app.payment6

data class PaymentOfflineSectionUiModel(
    override val title: String,
    override val paymentCategories: List<PaymentCategoryUiModel>
) : PaymentSection() {
    override fun toString(): String {
        return "PaymentOfflineSectionUiModel(title=$title, paymentCategories=$paymentCategories)"
    }
}
