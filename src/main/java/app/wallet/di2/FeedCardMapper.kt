/*
 * Converts a feed Card into a FeedNotification, filling the read and viewed flags from card ids
 * stored in CardStatePreferences.
 */
package app.wallet.di2

import app.core.mapping.Mapper
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import feed.notification.FeedNotification
import prefs.CardStatePreferences
import java.util.Date
import java.util.concurrent.TimeUnit

class FeedCardMapper(
    private val feedNotificationSource: CardStatePreferences
) : Mapper<Card, FeedNotification> {

    /**
     * Checks the id against getReadCards(), and the result becomes isRead.
     */
    private fun isBookmarked(cardId: String?): Boolean {
        return feedNotificationSource.getReadCards().contains(cardId)
    }

    /**
     * Checks the id against getViewedCards(), and the result becomes isViewed.
     */
    private fun isDismissed(cardId: String?): Boolean {
        return feedNotificationSource.getViewedCards().contains(cardId)
    }

    override fun mapFrom(from: Card): FeedNotification {
        // Cards other than ShortNewsCard leave card null, so they map with an empty title,
        // description and image URL.
        val card = from as? ShortNewsCard

        // created is taken as seconds, so 1700 becomes a Date at 1,700,000 ms, and null id or url
        // become empty strings.
        return FeedNotification(
            id = from.id.orEmpty(),
            title = card?.title.orEmpty(),
            description = card?.description.orEmpty(),
            isRead = isBookmarked(from.id),
            isViewed = isDismissed(from.id),
            imageUrl = card?.imageUrl.orEmpty(),
            url = from.url.orEmpty(),
            createdDate = Date(TimeUnit.SECONDS.toMillis(from.created))
        )
    }
}
