package merchant.menu.header

import app.base.ItemSummary
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import merchant.model2.MerchantModel

/**
 * Creates Merchant Menu Header Cards based on a [MerchantModel].
 *
 * Fetches the configuration provided by [menuHeaderConfigurationProvider], which determines which menu header
 * cards are created and in which order.
 *
 * Cards that fail to be created are reported as errors and are not added to the result.
 *
 */
class MerchantMenuHeaderCardsDefaultProvider(
    private val menuHeaderCardModelFactory: MenuHeaderCardModelFactory,
    private val menuHeaderConfigurationProvider: MenuHeaderConfigurationProvider,
    private val backendEventsUseCases: ErrorReporter
) : MerchantMenuHeaderCardsProvider {
    override suspend fun createMenuHeaderCards(merchantModel: MerchantModel) =
        mutableListOf<ItemSummary>().apply {
            // Cards are built one after another in configuration order, so successful cards keep
            // that order. The list that map returns is not used; cards are added to the receiver
            // instead.
            menuHeaderConfigurationProvider.configuration.cardTypes.map { cardType ->
                when (val result = menuHeaderCardModelFactory.create(cardType, merchantModel)) {
                    is MerchantMenuAnalytics.Success -> {
                        add(result.pririMexModel)
                    }
                    is MerchantMenuAnalytics.Error -> {
                        // A failed card is reported at ERROR severity and left out, so an empty
                        // result can mean every card failed.
                        backendEventsUseCases.appErrorReport(
                            id = result.id,
                            errorDomain = result.domain,
                            extra = result.extra,
                            severity = ErrorSeverity.ERROR
                        )
                    }
                }
            }
        }
}
