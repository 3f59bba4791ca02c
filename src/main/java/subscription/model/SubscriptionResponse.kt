package subscription.model

import subscription.SubscriptionDialogApiModel

/**
 * Body of the club offers call; subscription is the offer the subscription dialog shows, absent
 * when there is none.
 */
data class SubscriptionResponse(
    val subscription: SubscriptionDialogApiModel?
)
