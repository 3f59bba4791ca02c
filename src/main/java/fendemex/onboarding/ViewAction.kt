/*
 * The two inputs to the onboarding view model: a merchant selection and a request to load the
 * address.
 */
package fendemex.onboarding

sealed class ViewAction {
    class MerchantSelected(val merchantId: String) : ViewAction()
    object LoadAddress : ViewAction()
}
