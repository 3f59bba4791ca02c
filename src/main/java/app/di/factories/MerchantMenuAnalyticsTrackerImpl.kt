/*
 * Sends merchant menu analytics events through the analytics tracker. The load event compares the
 * sections and cards returned in the menu with those recorded as invalid in the error logger. It
 * reports loaded and not-loaded IDs as comma-separated strings, or null when a list is empty,
 * together with timing, outcome and an error text. View and share events are sent as single events
 * to fixed provider lists.
 */
package app.di.factories

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickShare
import errors.ErrorModel
import app.factory.sync.ErrorLogger
import app.merchantmenu2.MerchantMenuErrorState as MerchantMenuErrorModel
import app.ui.callback.CallbackDynamicShowcaseMenu
import app.ui.callback.ViewDynamicShowcaseMenu
import merchant.model2.MerchantMenuItemsModel

class MerchantMenuAnalyticsTrackerImpl(
    private val analytics: AnalyticsTracker,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : MerchantMenuAnalyticsTracker {

    override fun trackSectionsLoaded(
        succeed: Boolean,
        merchantId: String,
        menuItems: MerchantMenuItemsModel?,
        viewReferenceId: String,
        error: MerchantMenuErrorModel?,
        loadTime: Number
    ) {
        val invalidSections = dynamicContentInvalidParamsStorage.sections

        // Invalid section IDs are subtracted so that they count only as not loaded; for example,
        // sections a, b and c with a invalid give "b, c".
        val loadSections =
            menuItems?.sections?.map { it.id }?.minus(invalidSections.keys)?.joinList()
        val notLoadedSections = invalidSections.keys.toList().joinList()

        // Card IDs are qualified by their section, so section s1 with cards c1 and c2 yields
        // "s1.c1, s1.c2"; here every returned section is included.
        val loadCards =  menuItems?.sections?.map { section ->
           section.cards.map { it.id }.prefixSectionIds(section.id)
        }?.flatten()?.joinList()

        val notLoadedCards =  invalidSections.map { (sectionId, cardIds) ->
            cardIds.prefixSectionIds(sectionId)
        }.flatten().joinList()


        // The error text is filled only for a failed load with a network error state, and it
        // prefers the network cause message over the general one.
        analytics.sendEvent(
            event = CallbackDynamicShowcaseMenu(
                viewReferenceId = viewReferenceId,
                loadTime = loadTime,
                succeed = succeed,
                // Format error message with network error prefix when request fails
                errors = if (!succeed && error is MerchantMenuErrorModel.NetworkError) {
                    "[Network Error] ${(error.error as? ErrorModel.NetworkError)?.causeMessage ?: error.error.message}"
                } else null,
                sectionIdsLoaded = loadSections,
                menuId = merchantId,
                sectionIdsNotLoaded = notLoadedSections,
                cardIdsLoaded = loadCards,
                cardIdsNotLoaded = notLoadedCards
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackMenuViewed(viewReferenceId: String) {
        analytics.sendEvent(
            event = ViewDynamicShowcaseMenu(viewReferenceId = viewReferenceId),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackShowcaseView(name: String?) {
        analytics.sendEvent(
            event = ClickShare(
                name = name,
                contentType = "restaurant",
                accessPoint = "showcase"
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    //region - util methods
    private fun List<String>.joinList(): String? = ifEmpty { null }?.joinToString(separator = ", ")

    private fun <T> List<T>.prefixSectionIds(sectionId: T): List<String> {
        return map { id ->
            "$sectionId.$id"
        }
    }
    //endregion
}
