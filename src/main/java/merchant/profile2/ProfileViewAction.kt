/*
 * Inputs the screen sends to the view model: one load action carrying fragment arguments, two
 * argument-free lifecycle or reload signals, and three user clicks.
 */
package merchant.profile2

import app.factory.payment.MerchantProfileSection
import merchant.profile3.MerchantProfileFragmentArgs

sealed class ProfileViewAction {

    class Load(val args: MerchantProfileFragmentArgs) : ProfileViewAction()
    object Resume : ProfileViewAction()
    object Refresh : ProfileViewAction()

    data class FavoriteButtonClick(val shouldFavorite: Boolean) : ProfileViewAction()
    data class MerchantProfileClick(val clickType: MerchantProfileSection) : ProfileViewAction()
    object ShareButtonClick : ProfileViewAction()
}
