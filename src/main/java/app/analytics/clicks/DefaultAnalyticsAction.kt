/*
 * Stateless singleton action with the "default" type and no payload.
 */
package app.analytics.clicks

import app.action.CardAction

object DefaultAnalyticsAction : CardAction {

  override val actionType = "default"
}
