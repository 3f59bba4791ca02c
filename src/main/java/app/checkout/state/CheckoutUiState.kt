/*
 * Six checkout screen states; CheckoutViewModel maps each one to boolean flags.
 */
package app.checkout.state

enum class CheckoutUiState {
    LOADING_CHECKOUT_RESUME,
    CHECKOUT_RESUME_LOADED,
    ERROR_LOADING_CHECKOUT_RESUME,
    PROCESSING_PAYMENT,
    ENTER_ORDER_VALUE,
    PAID_SUCCESSFUL
}
