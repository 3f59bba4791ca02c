/*
 * Holds what one merchant profile tab needs: a title resource, its MerchantProfileSection, and a
 * Provider that supplies its Fragment when asked.
 */
package merchant.profile

import androidx.fragment.app.Fragment
import app.factory.payment.MerchantProfileSection
import javax.inject.Provider

data class MerchantProfileTabInfo(
    val titleRes: Int,
    val merchantProfileClickType: MerchantProfileSection,
    val providerFragment: Provider<out Fragment>
)
