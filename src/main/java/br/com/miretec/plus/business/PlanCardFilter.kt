/*
 * Decides whether a feed card is a subscription plan: a card with a plan_id extra passes only if
 * it is in the SOCIAL category, and a card without one is rejected and logged.
 */
package br.com.miretec.plus.business

import br.com.miretec.logger.Logger
import com.appboy.enums.CardCategory
import com.appboy.models.cards.Card
import com.crashlytics.android.Crashlytics
import java.util.EnumSet

internal object PlanCardFilter : Function1<Card, Boolean> {

    override fun invoke(card: Card): Boolean {
        return if (card.extras.containsKey("plan_id")) {
            card.isInCategorySet(EnumSet.of(CardCategory.SOCIAL))
        } else {
            // Tags the crash report with the card id, so the logged missing plan_id error points
            // to one card.
            Crashlytics.setString("cardId", card.id)
            Logger.logException(
                Exception("This subscription does not have plan_id")
            )
            false
        }
    }
}
