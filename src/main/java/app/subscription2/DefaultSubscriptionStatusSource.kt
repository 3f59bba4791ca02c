/*
 * Picks the success screen to show after a purchase by fetching screen content from one of three
 * config providers and converting it with the matching mapper. The recurrent flag is checked first
 * and overrides the offer type, so resolveStatus(CLUB, true) returns the recurrent screen. Only
 * non-recurrent calls branch on SUBSCRIPTION versus CLUB.
 */
package app.subscription2

import app.garrorex.config.GarroRexConfig
import app.garrorex.config.RecurrentSuccessScreenProvider
import app.garrorex.config.SubscriptionSuccessScreenProvider
import app.order.status.ClubPurchaseSuccessMapper
import app.order.status.ClubRecurrentSuccessMapper
import app.order.status.SubscriptionSuccessMapper
import club.sylemex.OfferType
import club.sylemex.SuccessScreenModel

class DefaultSubscriptionStatusSource(
  private val subscriptionRemoteConfigService: SubscriptionSuccessScreenProvider,
  private val garroRexRemoteConfigService: GarroRexConfig,
  private val garroRexRecurrentRemoteConfigService: RecurrentSuccessScreenProvider,
  private val subscriptionMapper: SubscriptionSuccessMapper,
  private val clubMapper: ClubPurchaseSuccessMapper,
  private val clubRecurrentMapper: ClubRecurrentSuccessMapper,
) : SubscriptionStatusSource {

  override fun resolveStatus(source: OfferType, isRecurrent: Boolean): SuccessScreenModel {
    return if (isRecurrent) {
      clubRecurrentMapper.toSuccessScreenModel(garroRexRecurrentRemoteConfigService.getRecurrentSuccessScreen())
    } else {
      // This when has no else branch, so it compiles only while it covers every OfferType value,
      // and adding a value requires a new branch here.
      when (source) {
        OfferType.SUBSCRIPTION -> {
          subscriptionMapper.toSuccessScreenModel(subscriptionRemoteConfigService.getSubscriptionSuccessScreen())
        }
        OfferType.CLUB -> {
          clubMapper.toSuccessScreenModel(garroRexRemoteConfigService.getPurchaseSuccessScreen())
        }
      }
    }
  }
}
