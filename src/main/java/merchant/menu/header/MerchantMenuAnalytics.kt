/*
 * Represents the outcome of building a header card: either a built item summary, or an error code
 * with the name of its source and an optional text payload made by the nested builder.
 */
package merchant.menu.header

import app.base.ItemSummary
import app.di.monitoring.ErrorCode

sealed class MerchantMenuAnalytics {
    data class Success(
        val pririMexModel: ItemSummary
    ) : MerchantMenuAnalytics()

    data class Error(
        val id: ErrorCode,
        val domain: String,
        val extra: String?
    ) : MerchantMenuAnalytics() {
        class BackendEventBuilder {
            private var eventId: String? = null
            private var merchantId: String? = null
            private var cardId: String? = null
            private var description: String? = null
            private var extra: Map<String, String>? = null

            fun withEventId(eventId: String) = apply { this.eventId = eventId }
            fun withMerchantId(merchantId: String) = apply { this.merchantId = merchantId }
            fun withCardId(cardId: String) = apply { this.cardId = cardId }
            fun withExtra(extra: Map<String, String>) = apply { this.extra = extra }

            /**
             * Each set field adds a "key": value, entry inside square brackets in a fixed order,
             * with values unquoted; with nothing set the result is "[]". For example, merchantId 7
             * and cardId x give ["merchantId": 7,"cardId": x,].
             */
            fun build() = buildString {
                append("[")
                eventId?.run { append("\"eventId\": ${eventId},") }
                merchantId?.run { append("\"merchantId\": ${merchantId},") }
                cardId?.run { append("\"cardId\": ${cardId},") }
                description?.run { append("\"description\": ${description},") }
                extra?.map { entry -> append("\"${entry.key}\": ${entry.value},") }
                append("]")
            }.toString()
        }
    }
}
