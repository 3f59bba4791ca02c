/*
 * Builds a "content_view" event at revision 0 with content id and content type dimensions. Price
 * and currency are nullable, and each is left out of the map when null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class ContentViewEventBuilder(
    contentId: String,
    contentType: String,
    price: Double? = null,
    currency: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(CONTENT_ID, contentId)
        dimension(CONTENT_TYPE, contentType)
        dimension(PRICE, price)
        dimension(CURRENCY, currency)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "content_view"
    }
}
