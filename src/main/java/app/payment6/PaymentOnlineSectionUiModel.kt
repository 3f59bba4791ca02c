/*
 * A titled list of payment categories as its own PaymentSection subtype, letting a when over the
 * sealed type tell it apart.
 */
package app.payment6

data class PaymentOnlineSectionUiModel(
    override val title: String,
    override val paymentCategories: List<PaymentCategoryUiModel>
) : PaymentSection() {
    override fun toString(): String {
        return "PaymentOnlineSectionUiModel(title=$title, paymentCategories=$paymentCategories)"
    }
}
