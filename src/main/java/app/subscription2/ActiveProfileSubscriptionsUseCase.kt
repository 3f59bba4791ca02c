/*
 * Reads the stored subscriptions JSON from the repository, parses it into profile subscription
 * models and keeps only those whose expiry date is today or later.
 */
package app.subscription2

import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel
import app.viewmodel.GarroRexRepository
import app.date.daysFromToday
import date.parseDate
import app.date.toCalendar
import app.json.converter.JsonConverter

class ActiveProfileSubscriptionsUseCase(
    private val repository: GarroRexRepository,
    private val moshiConverter: JsonConverter
) : GetProfileSubscriptions {

    private fun parseSubscriptions(jsonValue: String): List<GarroRexProfileSubscriptionModel> {
        // Parse errors are handed to ActiveSubscriptionsParseErrorLogger, and a null result from
        // the converter becomes an empty list, so invoke never filters a null.
        return moshiConverter.fromJsonArray(
            jsonValue,
            GarroRexProfileSubscriptionModel::class.java,
            ActiveSubscriptionsParseErrorLogger
        ).orEmpty()
    }

    override fun invoke(): List<GarroRexProfileSubscriptionModel> {
        val subscriptionsJson = repository.getSubscriptionsJson()
        val subscriptionsList =
            subscriptionsJson?.let { subscriptionsJson -> parseSubscriptions(subscriptionsJson) }.orEmpty()

        // Entries without a parseable expiry date are dropped
        return subscriptionsList.filter {
            // A daysFromToday of 0 (expiring today) keeps the entry, while -1 (expired yesterday)
            // removes it.
            it.timeToLive.parseDate()?.toCalendar()?.daysFromToday()?.let { days -> days >= 0 } ?: false
        }
    }
}
