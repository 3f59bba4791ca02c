/*
 * Builds the header card list in two steps. It asks the configuration provider for the card names
 * of the flow type, then runs each name through the card model factory in that order. Each success
 * adds its pririMexModel. Each error is sent to the error reporter at ERROR severity and adds
 * nothing, so the list can be shorter than the configured names.
 */
package groceries.menu

import app.base.ItemSummary
import app.di.monitoring.ErrorReporter as BackendEventsUseCases
import app.di.monitoring.ErrorSeverity
import app.order.commerce.CommerceType
import merchant.menu.header.MerchantMenuAnalytics.Success as ClosedState
import merchant.menu.header.MerchantMenuAnalytics.Error as MerchantMenuAnalyticsEvent
import merchant.model.MerchantModel

internal class MerchantMenuHeaderCardsDefaultProvider(
    private val menuHeaderCardModelFactory: MenuHeaderCardModelFactory,
    private val menuHeaderConfigurationProvider: MenuHeaderConfigurationProvider,
    private val backendEventsUseCases: BackendEventsUseCases
) : MenuHeaderCardsProvider {

    override suspend fun createMenuHeaderCards(merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): List<ItemSummary> {
        return mutableListOf<ItemSummary>().apply {
            // Names are handled one at a time, each factory call finishing before the next starts.
            // For example, if one of four names yields an error, three summaries are returned.
            menuHeaderConfigurationProvider.configurationFor(merchantFlowType)
                .cardNames.forEach { cardId ->
                    when (val model = menuHeaderCardModelFactory.create(cardId, merchantModel, shoppingListQuantity, merchantFlowType)) {
                        is ClosedState -> add(model.pririMexModel)
                        is MerchantMenuAnalyticsEvent -> backendEventsUseCases.appErrorReport(
                            id = model.id,
                            errorDomain = model.domain,
                            severity = ErrorSeverity.ERROR,
                            extra = model.extra
                        )
                    }
                }
        }
    }
}
