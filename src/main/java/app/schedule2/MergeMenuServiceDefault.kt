/*
 * Builds the full merchant menu by putting header sections ahead of item sections and attaching
 * header content, item categories and analytics data. mergeMenu drives the flow. It takes the
 * header from the merchant model, or looks it up by id when the model is null. It then maps
 * analytics info, joins the sections and reports a warning for empty items. Both reporting helpers
 * use the same error reporter and error domain, one for each missing-data case.
 */
package app.schedule2

import app.di.factories.MerchantMenuError
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.merchantmenu2.MerchantMenuAnalyticsModel
import app.merchantmenu2.MerchantMenuModel
import app.providers.screen.FallbackMerchantMenuHeaderModelProvider
import merchant.menu.header.MerchantMenuAnalytics.Error as MerchantMenuAnalyticsEvent
import merchant.menu.header.MerchantMenuAnalyticsModelProvider
import merchant.menu.header.MerchantMenuHeaderProvider
import merchant.model2.MerchantMenuHeaderModel
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel

class MergeMenuServiceDefault(

    private val merchantMenuHeaderProvider: MerchantMenuHeaderProvider,
    private val fallbackMerchantMenuHeaderModelProvider: FallbackMerchantMenuHeaderModelProvider,
    private val merchantMenuAnalyticsModelProvider: MerchantMenuAnalyticsModelProvider,
    private val backendEventsUseCases: ErrorReporter

) : MergeMenuService {

    /**
     * A null merchant model means the header must come from the fallback provider by id. The error
     * is reported before that fetch, so it is logged even if the fetch throws.
     */
    private suspend fun fetchMerchantMenuHeader(
        merchantId: String,
        merchantModel: MerchantModel?
    ): MerchantMenuHeaderModel {
        return if (merchantModel != null) {
            merchantMenuHeaderProvider.createMenuHeader(merchantModel)
        } else {
            logFallbackHeaderError(merchantId)
            fallbackMerchantMenuHeaderModelProvider.fetchMerchant(merchantId)
        }
    }

    private fun logEmptyMenuCards(merchantId: String) {

        // Only the merchant id is attached here, while the fallback report also carries a fixed
        // event id.
        val message = MerchantMenuAnalyticsEvent.BackendEventBuilder().withMerchantId(
            merchantId
        ).build()

        // Reported as a warning with a description, and the menu is still built and returned
        // afterwards.
        backendEventsUseCases.appErrorReport(
            id = MerchantMenuError.BBX_GET_MERCHANT_MENU_CARDS_EMPTY_CONTENT,
            errorDomain = "MerchantMenuHeaderComponent",
            errorDescription = "empty menu cards",
            severity = ErrorSeverity.WARNING,
            extra = message
        )
    }

    private fun logFallbackHeaderError(merchantId: String) {

        val message = MerchantMenuAnalyticsEvent.BackendEventBuilder().withEventId(
            "bce9941e-0c16-11ec-9a03-0242ac130003"
        ).withMerchantId(merchantId).build()

        backendEventsUseCases.appErrorReport(
            id = MerchantMenuError.BBX_MERCHANT_MENU_HEADER_ERROR_FALLBACK,
            errorDomain = "MerchantMenuHeaderComponent",
            severity = ErrorSeverity.ERROR,
            extra = message
        )
    }

    /**
     * Analytics info is built only when the merchant model is present; otherwise the merged menu
     * carries null.
     */
    private fun buildMerchantInfo(merchantModel: MerchantModel?): MerchantMenuAnalyticsModel? {
        return if (merchantModel != null) {
            merchantMenuAnalyticsModelProvider.map(merchantModel)
        } else {
            null
        }
    }

    override suspend fun mergeMenu(
        merchantId: String,
        merchantMenuItemsModel: MerchantMenuItemsModel,
        merchantModel: MerchantModel?
    ): MerchantMenuModel {

        val header = fetchMerchantMenuHeader(merchantId, merchantModel)

        val merchantInfo = buildMerchantInfo(merchantModel)

        // Header sections come first. For example, 2 header sections and 5 item sections give 7
        // sections in that order.
        val mergedSections = header.sections + merchantMenuItemsModel.sections

        // Only item sections are checked, so a menu with header sections but no items still
        // reports the warning.
        if (merchantMenuItemsModel.sections.isEmpty()) {
            logEmptyMenuCards(merchantId)
        }

        // pageId and categories come from the items model, and the header content comes from the
        // header.
        return MerchantMenuModel(
            pageId = merchantMenuItemsModel.pageId,
            sections = mergedSections,
            merchantMenuHeaderContentModel = header.merchantMenuHeaderContentModel,
            menuItemCategories = merchantMenuItemsModel.menuItemCategories,
            merchantMenuAnalyticsModel = merchantInfo
        )
    }

}
