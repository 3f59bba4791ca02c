/*
 * Records tip analytics by sending a named event with attribute parameters, each call targeting
 * the same two providers.
 */
package br.com.miretec.tip.business

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import javax.inject.Inject

class AppTipEventsUseCases @Inject constructor(private val analytics: Analytics) :
    TipEventsUseCases {

    /**
     * Event names and attribute keys written into each payload.
     */
    companion object {
        private const val EVENT_VIEW_TIPS = "View Tips"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val EVENT_CALLBACK_TIP = "Callback Tips"
        private const val ATTRIBUTE_TIP_VALUE = "Tips Value"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
    }

    /**
     * Sends one view event whose access point attribute is the enum's label, e.g. WAITING sends
     * "Waiting".
     */
    override fun viewTips(accessPoint: AccessPoint) {
        analytics.sendEvent(EVENT_VIEW_TIPS, EventParams().apply {
            put(ATTRIBUTE_ACCESS_POINT, accessPoint.value)
        }, listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    /**
     * Sends the tip amount unchanged and the result's value string, such as "Success" or "Error: "
     * followed by the message.
     */
    override fun callbackTips(tipsValue: Long, result: CallbackTipResult) {
        analytics.sendEvent(EVENT_CALLBACK_TIP, EventParams().apply {
            put(ATTRIBUTE_TIP_VALUE, tipsValue)
            put(ATTRIBUTE_DID_SUCCEED, result.value)
        }, listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

}
