package merchant.profile

import androidx.fragment.app.Fragment
import app.factory.payment.MerchantProfileSection
import provider.Provider2

/**
 * One merchant profile tab: title resource, the section tracked on click, and a provider for its
 * fragment.
 */
data class MerchantProfileTabInfo(
    val titleRes: Int,
    val merchantProfileClickType: MerchantProfileSection,
    val providerFragment: Provider2<out Fragment>
)
