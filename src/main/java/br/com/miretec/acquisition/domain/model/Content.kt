/*
 * Carries an optional item id and quantity, exported to analytics under renamed keys.
 */
package br.com.miretec.acquisition.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Content(val id: String?, val quantity: Int?) {

    fun toAnalyticsMap(): Map<String, Any?> =
        mapOf(
            "quantity" to quantity,
            "item_id" to id
        )
}
