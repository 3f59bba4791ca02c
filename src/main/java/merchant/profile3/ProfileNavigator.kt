/*
 * Contract for navigating with a MerchantProfileParameter.
 */
package merchant.profile3

interface ProfileNavigator {
    fun navigate(profileParameter: MerchantProfileParameter)
}
