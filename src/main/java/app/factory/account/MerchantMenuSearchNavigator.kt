package app.factory.account

import app.bag.BagOrigin
import app.factories.merchantmenu.MerchantMenuSearchScreenArgs
import app.merchant.menu.MerchantMenuNavigator
import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment
import navigation.Navigator2
import navigation.Navigator2.NavigatorTransition

/**
 * Opens the merchant menu search screen through Navigator2 with a fade transition.
 */
class MerchantMenuSearchNavigator(private val navigator: Navigator2) : MerchantMenuNavigator {

    override fun showMerchantMenuSearchFragment(uuid: String, isBifrostApiEnabled: Boolean, bagOrigin: BagOrigin) {
        // All three values are packed into MerchantMenuSearchScreenArgs and turned into fragment
        // arguments by the fragment's own getScreenArgs, so the fragment reads back what is
        // written here.
        navigator.showFragmentOfType(
            fragmentType = MerchantMenuSearchFragment::class.java,
            args = MerchantMenuSearchFragment.getScreenArgs(
                MerchantMenuSearchScreenArgs(
                    merchantUuid = uuid,
                    isBifrostApiEnabled = isBifrostApiEnabled,
                    bagOrigin = bagOrigin
                )
            ),
            transition = NavigatorTransition.FADE
        )
    }
}
