/*
 * Opens MerchantProfileFragment through Navigator2 with a slide transition, turning the parameter
 * into parcelable args that are stored in a bundle.
 */
package merchant.profile3

import androidx.core.os.bundleOf
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment
import navigation.Navigator2
import navigation.Navigator2.TransitionType

class ProfileNavigatorImpl(private val navigator: Navigator2) :
    ProfileNavigator {
    /**
     * Copies each field one to one into the Parcelable type, so the values can go into a Bundle.
     */
    private fun MerchantProfileParameter.toArgs(): MerchantProfileFragmentArgs =
        MerchantProfileFragmentArgs(
            merchantId,
            name,
            description,
            accessPoint,
            currentPage,
            cuisine
        )

    override fun navigate(profileParameter: MerchantProfileParameter) {
        // The args are stored under this exact key string, so the reading side must use the same
        // key.
        navigator.showFragmentOfType(
            clazz = MerchantProfileFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to profileParameter.toArgs()),
            transitionType = TransitionType.SLIDE
        )
    }
}
