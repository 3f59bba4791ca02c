/*
 * Groups payment options under a title, with a flag saying whether that title is shown.
 */
package app.payment6

data class PaymentCategoryUiModel(
    val title: String,
    val shouldDisplayTitle: Boolean,
    val payments: List<PaymentUiModel>
) {
    override fun toString(): String {
        return "PaymentCategorySectionUiModel(title=$title, shouldDisplayTitle=$shouldDisplayTitle, payments=$payments)"
    }
}
