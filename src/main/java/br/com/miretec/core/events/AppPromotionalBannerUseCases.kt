/*
 * Reports promotional-banner and voucher interactions to Faster and Amplitude. The two promotion
 * methods attach the optional promotion type under one shared key, while the voucher-rules click
 * sends the event with no attributes.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import javax.inject.Inject

class AppPromotionalBannerUseCases @Inject constructor(private val analytics: Analytics) : PromotionalBannerUseCases {

    companion object {
        private const val ATTRIBUTE_PROMOTION_TYPE = "Promotion type"
        private const val EVENT_SHOW_NEWS_FEED_VOUCHER = "Show Newsfeed Voucher"
        private const val EVENT_VIEW_BANNER_DETAILS = "View promotional banner details"
        private const val EVENT_CLICK_VOUCHER_RULES = "Click voucher rules"
    }

    /**
     * This is the only method in the file that sets callIatoo = true; its named arguments show
     * that sendEvent takes name, params and providers.
     */
    override fun showNewsFeedVoucher(promotionType: String?) {
        analytics.sendEvent(
            name = EVENT_SHOW_NEWS_FEED_VOUCHER,
            params = EventParams(callIatoo = true)
                .put(ATTRIBUTE_PROMOTION_TYPE, promotionType),
            providers = listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.AMPLITUDE)
        )
    }

    override fun viewPromotionalBannerDetails(promotionType: String?) {
        analytics.sendEvent(
            EVENT_VIEW_BANNER_DETAILS,
            EventParams()
                .put(ATTRIBUTE_PROMOTION_TYPE, promotionType),
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * No params argument is given, so sendEvent's default value for params applies.
     */
    override fun clickGarreVio() {
        analytics.sendEvent(
            EVENT_CLICK_VOUCHER_RULES,
             providers = listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.AMPLITUDE)
        )
    }
}
