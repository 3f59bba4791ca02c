/*
 * Builds the merchant profile's four tabs as MerchantProfileTabInfo records. Each record pairs a
 * title string, a MerchantProfileSection and a fragment provider. Three providers are injected
 * directly, and the evaluation tab's provider comes from ReputationProfileNavigator. get assembles
 * them in display order for TabItemsSupplier consumers such as MerchantProfileTabsAdapter.
 */
package di.profile

import app.factory.payment.MerchantProfileSection
import app.resources.ids11.TabTitleStrings
import br.com.miretec.merchant.profile.about.view.MerchantAboutFragment
import br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment
import br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment
import javax.inject.Provider
import merchant.profile.MerchantProfileTabInfo
import reputation.ReputationProfileNavigator

internal class MerchantProfileTabItemsFactory(
    private val aboutFragmentProvider: Provider<MerchantAboutFragment>,
    private val openingHoursFragmentProvider: Provider<MerchantOpeningHoursFragment>,
    private val paymentFragmentProvider: Provider<MerchantPaymentsFragment>,
    private val reputationProfileNavigator: ReputationProfileNavigator
) : TabItemsSupplier {

    private fun aboutTab() = MerchantProfileTabInfo(
        titleRes = TabTitleStrings.aboutTabTitle,
        merchantProfileClickType = MerchantProfileSection.ABOUT,
        providerFragment = aboutFragmentProvider
    )

    /**
     * Asks the navigator for its provider each time this builder runs. The other tabs reuse a
     * constructor-injected Provider instead.
     */
    private fun evaluationTab() = MerchantProfileTabInfo(
        titleRes = TabTitleStrings.evaluationTabTitle,
        merchantProfileClickType = MerchantProfileSection.EVALUATION,
        providerFragment = reputationProfileNavigator.evaluationFragmentProvider()
    )

    private fun workingHoursTab() = MerchantProfileTabInfo(
        titleRes = TabTitleStrings.workingHoursTabTitle,
        merchantProfileClickType = MerchantProfileSection.WORKING_HOURS,
        providerFragment = openingHoursFragmentProvider
    )

    private fun paymentTab() = MerchantProfileTabInfo(
        titleRes = TabTitleStrings.paymentMethodsTabTitle,
        merchantProfileClickType = MerchantProfileSection.PAYMENT_METHODS,
        providerFragment = paymentFragmentProvider
    )

    /**
     * The list order sets the tab positions: evaluation is 0, about 1, working hours 2 and payment
     * 3. MerchantProfileTabsAdapter looks up titles, fragments and selection sections by these
     * positions, so reordering here changes all three together. Each call builds a new list of new
     * records.
     */
    override fun get() = listOf(
        evaluationTab(),
        aboutTab(),
        workingHoursTab(),
        paymentTab()
    )
}
