/*
 * Builds a Subscription from a plan card, using the announcement title and description plus the
 * plan_id extra.
 */
package br.com.miretec.plus.business

import br.com.miretec.plus.data.Subscription
import com.appboy.models.cards.Card
import com.appboy.models.cards.TextAnnouncementCard

internal object PlanCardToSubscriptionMapper : Function1<Card, Subscription> {

    override fun invoke(card: Card): Subscription {
        // getValue and both casts throw on a missing key or wrong type, so only cards passed by
        // PlanCardFilter should arrive here.
        val planId = card.extras.getValue("plan_id") as String
        val textAnnouncementCard = card as TextAnnouncementCard

        return Subscription(textAnnouncementCard.title, textAnnouncementCard.description, planId, card)
    }
}
