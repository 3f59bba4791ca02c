/*
 * Closed set of checkout failures: four data-free singletons, plus two cases carrying a message,
 * optional for unavailable items and required for generic server errors.
 */
package checkout.result

sealed class CheckoutFailure {
    object NoConnectionFailure : CheckoutFailure()
    object ServiceUnavailableFailure : CheckoutFailure()
    object NotFoundFailure : CheckoutFailure()
    object UnauthorizedFailure : CheckoutFailure()
    data class ItemsUnavailableError(val message: String? = null) : CheckoutFailure()
    data class GenericServerError(val message: String) : CheckoutFailure()
}
