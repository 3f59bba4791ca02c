package app.factory.account

import app.bag.BagOrigin
import app.factories.merchantmenu.MerchantMenuSearchScreenArgs
import app.merchant.menu.MerchantMenuNavigator
import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment
import navigation.Navigator2

/**
 * Opens the merchant menu search screen through Navigator2 with a fade transition.
 */
class MerchantMenuSearchNavigator(private val navigator: Navigator2) : MerchantMenuNavigator {

    override fun showMerchantMenuSearchFragment(uuid: String, isBifrostApiEnabled: Boolean, bagOrigin: BagOrigin) {
        // All three values are packed into MerchantMenuSearchScreenArgs and turned into fragment
        // arguments by the fragment's own createArgsBundle, so the fragment reads back what is
        // written here.
        navigator.showFragmentOfType(
            clazz = MerchantMenuSearchFragment::class.java,
            bundle = MerchantMenuSearchFragment.createArgsBundle(
                MerchantMenuSearchScreenArgs(
                    uuid = uuid,
                    isMarket = isBifrostApiEnabled,
                    bagOrigin = bagOrigin
                )
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }
}
