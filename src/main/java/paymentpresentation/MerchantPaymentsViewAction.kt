package paymentpresentation

/**
 * What the payments tab asks of its view model: the first load, and the error state's action,
 * which loads again.
 */
sealed class MerchantPaymentsViewAction {
    data class Load(val merchantId: String) : MerchantPaymentsViewAction()
    data class InfoClicked(val merchantId: String) : MerchantPaymentsViewAction()
}
