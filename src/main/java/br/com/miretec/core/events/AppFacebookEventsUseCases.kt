/*
 * Logs purchase, add-to-cart and content-view events to the Facebook App Events SDK. Each method
 * creates a new AppEventsLogger from the stored context and logs one event with a value, a
 * currency and a Bundle of content parameters. In that Bundle the content type is always "product"
 * and the content id is the restaurant UUID.
 */
package br.com.miretec.core.events

import android.content.Context
import android.os.Bundle
import br.com.miretec.database.model.OrderModel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.util.Currency

class AppFacebookEventsUseCases(private val context: Context) : FacebookEventsUseCases {

    companion object {
        private const val PRODUCT_CONTENT_TYPE = "product"
    }

    /**
     * The purchase value is the order total, and the currency is passed separately. The item count
     * is sent as a string, so an order with 3 items sends "3".
     */
    override fun trackTransactionOrder(orderModel: OrderModel, currency: Currency) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logPurchase(
            orderModel.orderEntity.totalOrder,
            currency,
            Bundle().apply {
                putString("fb_num_items", orderModel.items.size.toString())
                putString("fb_content_type", PRODUCT_CONTENT_TYPE)
                putString("fb_content_id", orderModel.restaurantEntity.uuid)
            }
        )
    }

    override fun trackAddToCart(restaurantUuid: String, price: String, currency: Currency) {
        val logger = AppEventsLogger.newLogger(context)

        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            price.toDouble(),
            Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, restaurantUuid)
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, PRODUCT_CONTENT_TYPE)
                // currencyCode is the ISO 4217 code of the currency, for example "BRL".
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.currencyCode)
            }
        )
    }

    override fun trackViewContent(restaurantUuid: String, averagePrice: String, currency: Currency) {
        val logger = AppEventsLogger.newLogger(context)

        // Uses the same parameters as trackAddToCart, but the value is the average price and the
        // event is the viewed-content event. Unparseable text throws in the same way.
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            averagePrice.toDouble(),
            Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, restaurantUuid)
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, PRODUCT_CONTENT_TYPE)
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.currencyCode)
            }
        )
    }
}
