package app.campaign.model

import app.core.mapping.Mapper
import subscription.SubscriptionDialogApiModel
import subscription.model.SubscriptionResponse

class CardDtoMapper : Mapper<SubscriptionResponse, SubscriptionDialogApiModel> {

    override fun mapFrom(from: SubscriptionResponse): SubscriptionDialogApiModel {
        from.subscription
        // No model is ever produced; the mapping always fails after reading the response
        throw NullPointerException()
    }
}
