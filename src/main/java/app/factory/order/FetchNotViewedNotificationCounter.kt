package app.factory.order

import app.feed.notifications.FeedNotificationGateway
import prefs.CardStatePreferences

/**
 * Fetches the feed, counts the notifications whose ids are not among the viewed cards and stores
 * that count as the new not-viewed counter.
 */
class FetchNotViewedNotificationCounter(
    private val feedNotificationGateway: FeedNotificationGateway,
    private val cardStatePreferences: CardStatePreferences
) : NotViewedNotificationCounter {

    override suspend fun invoke(): Int {
        val viewedCards = cardStatePreferences.getViewedCards()
        val count = feedNotificationGateway.fetchNotifications().count { it.id !in viewedCards }
        cardStatePreferences.setNotViewedCardsCounter(count)
        return count
    }
}
