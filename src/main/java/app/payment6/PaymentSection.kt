/*
 * Sealed base for payment sections, each exposing a title and its categories.
 */
package app.payment6

sealed class PaymentSection {
    abstract val title: String
    abstract val paymentCategories: List<PaymentCategoryUiModel>
}
