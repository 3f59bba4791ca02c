package app.wallet.di2

import app.core.mapping.Mapper
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import feed.notification.FeedNotification
import prefs.CardStatePreferences
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Maps a Card to a FeedNotification. Only ShortNewsCard supplies title, description and image;
 * other card types map with those fields empty.
 */
class FeedCardMapper(
    private val feedNotificationSource: CardStatePreferences
) : Mapper<Card, FeedNotification> {

    /**
     * The bookmarked flag comes from the readCards set, not from any separate bookmark store.
     */
    private fun isBookmarked(cardId: String?): Boolean {
        return feedNotificationSource.readCards.contains(cardId)
    }

    /**
     * The dismissed flag comes from the viewedCards set.
     */
    private fun isDismissed(cardId: String?): Boolean {
        return feedNotificationSource.viewedCards.contains(cardId)
    }

    override fun mapFrom(from: Card): FeedNotification {
        val card = from as? ShortNewsCard

        return FeedNotification(
            id = from.id.orEmpty(),
            title = card?.title.orEmpty(),
            description = card?.description.orEmpty(),
            isBookmarked = isBookmarked(from.id),
            isDismissed = isDismissed(from.id),
            uri = card?.imageUrl.orEmpty(),
            cardLink = from.url.orEmpty(),
            createdAt = Date(TimeUnit.SECONDS.toMillis(from.created))
        )
    }
}
