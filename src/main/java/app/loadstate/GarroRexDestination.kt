/*
 * Lists the outcomes a screen can lead to: close, back, retry, opening a named section by url, or
 * a subscription flow whose subscription id may be null.
 */
package app.loadstate

import app.origin.OriginArea
import club.sylemex.MarketplaceScreen

sealed class GarroRexDestination {
  object Close : GarroRexDestination()
  object Back : GarroRexDestination()
  class OpenSection(val url: String, val sectionName: String) : GarroRexDestination()
  class SubscriptionFlow(
      val scenario: MarketplaceScreen,
      val subscriptionId: String?,
      val accessPoint: OriginArea
  ) : GarroRexDestination()

  object Retry : GarroRexDestination()
}
