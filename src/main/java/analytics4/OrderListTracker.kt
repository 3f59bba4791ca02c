package analytics4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.orders.events.CallbackOrderListEvent
import app.orders.events.PrintOrderListHighlightBannerEvent
import app.orders.events.ViewOrderListEvent
import co2.Co2EventComponent
import co2.Co2EventOrigin
import events.ClickLearnMoreCo2Event
import events.ClickNeutralCo2Event
import merchant.click.ClickMerchantData

/**
 * Sends each callback as an analytics event to the FASTER provider only, except trackAction.
 */
class OrderListTracker(
    private val analytics: AnalyticsTracker
) : analytics4.OrderListCallbacks {

    /**
     * Despite its name, this sends the neutral CO2 stamp click event with origin ORDER_LIST and
     * component STAMP.
     */
    override fun trackOrderList() {
        analytics.sendEvent(
            ClickNeutralCo2Event(Co2EventOrigin.ORDER_LIST.value, Co2EventComponent.STAMP.value),
            listOf(ProviderType.FASTER)
        )
    }

    override fun callbackOrderList(msg: String?, size: String, success: Boolean, httpStatus: String?, page: Number) {
        analytics.sendEvent(
            CallbackOrderListEvent(
                msg = msg,
                size = size,
                success = success,
                httpStatus = httpStatus,
                page = page
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackMerchantClick(clickMerchantData: ClickMerchantData) {
        analytics.sendEvent(clickMerchantData.toAnalyticsEvent(), listOf(ProviderType.FASTER))
    }

    /**
     * Despite its name, this sends the CO2 "learn more" click event for origin ORDER_LIST.
     */
    override fun trackOrderStamp() {
        analytics.sendEvent(ClickLearnMoreCo2Event(Co2EventOrigin.ORDER_LIST.value), listOf(ProviderType.FASTER))
    }

    /**
     * The only event here that also goes to AMPLITUDE, and the only one sent with forceSend set to
     * true.
     */
    override fun trackAction(text: String, action: String) {
        analytics.sendEvent(
            PrintOrderListHighlightBannerEvent(text = text, action = action),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            forceSend = true
        )
    }

    override fun trackCounter(inProgressOrdersCount: Int, isFailureState: Boolean) {
        analytics.sendEvent(ViewOrderListEvent(inProgressOrdersCount, isFailureState), listOf(ProviderType.FASTER))
    }
}
