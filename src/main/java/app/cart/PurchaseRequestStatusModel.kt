/*
 * Reports a purchase request's outcome: success, codes, messages and async or duplicate-order
 * flags. Only isSuccessful and httpCode lack defaults.
 */
package app.cart

data class PurchaseRequestStatusModel(
    val isSuccessful: Boolean,
    val title: String? = null,
    val message: String? = null,
    val httpCode: Int?,
    val code: Int? = null,
    val orderStatus: String? = null,
    val isAsyncProcess: Boolean = false,
    val isDuplicatedOrder: Boolean = false,
    val expectedActionData: String? = null
)
