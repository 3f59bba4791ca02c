package app.factory.order

/**
 * Gives the number of notifications the user has not viewed yet.
 */
interface NotViewedNotificationCounter {
    suspend operator fun invoke(): Int
}
