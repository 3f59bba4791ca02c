/*
 * Sends the member-get-member view and share events through the Analytics facade to AMPLITUDE
 * only, each carrying one caller-supplied attribute. Both methods build their params with
 * EventParams(false, false, 1) and keep no state between calls.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.model.EventParams
import javax.inject.Inject

/**
 * Public top-level constant, reachable without an instance of the class below.
 */
const val MGM_NEWS_ACTION = "MGM"

class AppMemberGetMemberUseCases @Inject constructor(
    private val analytics: Analytics
) : MemberGetMemberUseCases {

    override fun viewMemberGerMember(origin: String) {
        analytics.sendEvent(
            EVENT_VIEW_MEMBER_GET_MEMBER,
            EventParams(false, false, 1).apply {
                // origin is sent unchanged; this Origin key is a private constant of its own, with
                // the same text as the one in AppMeEventsUseCases.
                put(ATTRIBUTE_ORIGIN, origin)
            },
            listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    override fun sharedMemberGetMember(source: String) {
        analytics.sendEvent(
            EVENT_SHARED_MEMBER_GET_MEMBER,
            EventParams(false, false, 1).apply {
                // source is sent unchanged under Source.
                put(ATTRIBUTE_SOURCE, source)
            },
            listOf(AppAnalytics.Providers.AMPLITUDE)
        )
    }

    companion object {
        private const val EVENT_VIEW_MEMBER_GET_MEMBER = "View Member Get Member"

        private const val EVENT_SHARED_MEMBER_GET_MEMBER = "Shared Member Get Member"
        private const val ATTRIBUTE_SOURCE = "Source"

        private const val ATTRIBUTE_ORIGIN = "Origin"
    }
}
