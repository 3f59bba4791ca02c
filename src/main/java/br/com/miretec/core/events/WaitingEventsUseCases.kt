/*
 * Declares the waiting-experience events: the screen view with ongoing orders and flags, a map
 * view bundled as ViewMap, and content views and clicks.
 */
package br.com.miretec.core.events

import br.com.miretec.database.model.OrderModel

interface WaitingEventsUseCases {
    fun viewWaitingExperience(
        onGoingOrders: List<OrderModel>,
        availableContents: Int,
        availableEvaluation: Boolean,
        accessPoint: ViewWaitingExperience.AccessPoint,
        hasChat: Boolean
    )

    fun viewMap(viewMap: ViewMap)

    /**
     * position is a String here but an Int in clickWaitingContent.
     */
    fun viewWaitingContent(name: String, position: String)

    fun clickWaitingContent(name: String, position: Int)

    /**
     * succeed is nullable and defaults to true; requestTime and viewMapMode have no default, so
     * every ViewMap must give them.
     */
    data class ViewMap(
        val accessPoint: ViewWaitingExperience.AccessPoint,
        val succeed: Boolean? = true,
        val requestTime: Double,
        val viewMapMode: ViewMapMode
    )
}
