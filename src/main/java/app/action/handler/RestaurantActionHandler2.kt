/*
 * Opens a merchant screen for an OpenGroceriesAction, building its list context, bag origin name
 * and LanviTo flag from the card stack's merchant context and the action. The LanviTo flag is
 * decided per merchant id by the eligibility check. The action's title and actionOrigin are passed
 * as merchant name and tracking id.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenGroceriesAction
import app.catalog.context.CardStackAttributes
import app.di.providers4.MerchantEligibility
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.singleton.factory.ScreenTitleProvider
import payment.navigation.RestaurantNavigator

public class RestaurantActionHandler2(
    private val restaurantNavigator: RestaurantNavigator,
    private val bagOriginFactory: ScreenTitleProvider,
    private val shouldOpenLanviToCatalogUseCase: MerchantEligibility,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is OpenGroceriesAction -> {
                attributes.merchantContext
                    .let {
                        // The context's own origin wins. Without it, a HOME access point yields a
                        // home list titled with the action title: origin null with access point
                        // HOME gives HomeList(title, null), and any other access point leaves the
                        // origin null.
                        val listContext =
                            it.origin
                                ?: if (it.restaurantAccessPoint == AnalyticsPage.HOME) {
                                    ListContext.HomeList(action.title, null)
                                } else {
                                    null
                                }
                        val originName =
                            bagOriginFactory.resolveTitle(
                                screenName = it.screenName,
                                contextTitle = action.contextTitle,
                                originArea = it.originArea,
                                originFeatureResolution = it.originFeatureResolution,
                            )
                        // MerchantEligibility is asked about this merchant id each time the action
                        // is handled, and its answer is passed through unchanged as isLanviTo.
                        val openLanviToView =
                            isLanviToRestaurant(action.merchantId)
                        restaurantNavigator.showRestaurantFragment(
                            restaurantUuid = action.merchantId,
                            origin = listContext,
                            bagOrigin = originName,
                            accessPoint = it.restaurantAccessPoint,
                            isLanviTo = openLanviToView,
                            merchantName = action.title,
                            trackingId = action.actionOrigin,
                        )
                        true
                    }
            }
            else -> {
                false
            }
        }
    }

    private fun isLanviToRestaurant(restaurantUuid: String): Boolean {
        return shouldOpenLanviToCatalogUseCase.isMerchantEligible(restaurantUuid)
    }
}
