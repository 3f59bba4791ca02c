/*
 * Implements the order-list analytics hooks by turning each call into one event object and passing
 * it to the shared AnalyticsTracker together with a provider list. Every method sends to
 * ProviderType.FASTER, and only trackAction also targets AMPLITUDE and asks for a flush. The class
 * holds no state of its own beyond the tracker, so the methods can be called in any order.
 */
package analytics4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.orders.events.CallbackOrderList as CallbackOrderListEvent
import app.orders.events.PrintOrderListHighlightBanner as PrintOrderListHighlightBannerEvent
import app.orders.events.ViewOrderList as ViewOrderListEvent
import app.tracking.events.OrderListTrackingEvent as Co2EventOrigin
import app.tracking.events.PromotionDisplayEvent as Co2EventComponent
import events.ClickLearnMoreCo2 as ClickLearnMoreCo2Event
import events.ClickNeutralCo2 as ClickNeutralCo2Event
import merchant.click.ClickMerchantData

class OrderListTracker(
    private val analytics: AnalyticsTracker
) : analytics4.OrderListCallbacks {

    /**
     * Sends the neutral-CO2 click with the ORDER_LIST origin and STAMP component values, while
     * trackOrderStamp below sends the learn-more event instead.
     */
    override fun trackOrderList() {
        analytics.sendEvent(
            ClickNeutralCo2Event(Co2EventOrigin.ORDER_LIST.eventValue, Co2EventComponent.STAMP.eventValue),
            listOf(ProviderType.FASTER)
        )
    }

    /**
     * The nullable httpStatus is forwarded unchanged as httpSts, and callers that omit it get null
     * from the interface default.
     */
    override fun callbackOrderList(msg: String?, size: String, success: Boolean, httpStatus: String?, page: Number) {
        analytics.sendEvent(
            CallbackOrderListEvent(
                msg = msg,
                size = size,
                success = success,
                httpSts = httpStatus,
                page = page
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackMerchantClick(clickMerchantData: ClickMerchantData) {
        analytics.sendEvent(clickMerchantData.toAnalyticsEvent(), listOf(ProviderType.FASTER))
    }

    override fun trackOrderStamp() {
        analytics.sendEvent(ClickLearnMoreCo2Event(Co2EventOrigin.ORDER_LIST.eventValue), listOf(ProviderType.FASTER))
    }

    /**
     * Banner actions are the one event sent to two providers and with flush = true.
     */
    override fun trackAction(text: String, action: String) {
        analytics.sendEvent(
            PrintOrderListHighlightBannerEvent(text = text, action = action),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    override fun trackCounter(inProgressOrdersCount: Int, isFailureState: Boolean) {
        analytics.sendEvent(ViewOrderListEvent(inProgressOrdersCount, isFailureState), listOf(ProviderType.FASTER))
    }
}
