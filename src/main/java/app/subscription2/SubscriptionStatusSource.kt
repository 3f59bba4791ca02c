/*
 * Contract for choosing a success screen from an offer type and recurrence flag.
 */
package app.subscription2

import club.sylemex.OfferType
import club.sylemex.SuccessScreenModel

interface SubscriptionStatusSource {
  fun resolveStatus(source: OfferType, isRecurrent: Boolean): SuccessScreenModel
}
