/*
 * Closed set of post-dispatch dialog outcomes: no loyalty, or a merchant loyalty carrying a
 * merchant id.
 */
package app.factory.waiting

sealed class PostDispatchDialogResult {
    object EmptyLoyalty : PostDispatchDialogResult()
    data class MerchantLoyalty(val merchantId: String) : PostDispatchDialogResult()
}
