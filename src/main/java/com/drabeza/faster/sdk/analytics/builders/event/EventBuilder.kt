/*
 * Collects an analytics event's id, external id, type, revision and dimension map, then turns them
 * into an Event through build(). Subclasses pass their type and revision to the constructor and
 * add dimensions from their own init blocks, which run after these fields are set. Every setter
 * returns this so calls can be chained.
 */
package com.drabeza.faster.sdk.analytics.builders.event

import com.drabeza.faster.sdk.analytics.model.Event
import java.util.UUID

open class EventBuilder(val type: String, var revision: Int) {

    private var externalId: String? = null
    /**
     * Generated once per builder, so repeated build() calls give events that share this id unless
     * id() replaces it.
     */
    private var id: UUID = UUID.randomUUID()
    private var dimensions: Map<String, Any> = emptyMap()

    fun id(id: UUID): EventBuilder {
        this.id = id
        return this
    }

    fun externalId(externalId: String): EventBuilder {
        this.externalId = externalId
        return this
    }

    fun revision(revision: Int): EventBuilder {
        this.revision = revision
        return this
    }

    /**
     * Null values are skipped rather than stored, so an unset optional argument leaves no key at
     * all. A repeated key replaces the earlier value.
     */
    fun dimension(key: String, value: Boolean?): EventBuilder {
        value?.let {
            // plus returns a new map, so an Event that was already built keeps its earlier
            // dimensions.
            dimensions = dimensions.plus(Pair(key, it))
        }
        return this
    }

    fun dimension(key: String, value: Number?): EventBuilder {
        value?.let {
            dimensions = dimensions.plus(Pair(key, it))
        }
        return this
    }

    fun dimension(key: String, value: String?): EventBuilder {
        value?.let {
            dimensions = dimensions.plus(Pair(key, it))
        }
        return this
    }

    fun build(): Event {
        return Event(
            id = id,
            externalId = externalId,
            type = type,
            revision = revision,
            dimensions = dimensions,
        )
    }

    protected companion object {
        const val ACCOUNT_ID = "accountId"
        const val BILLING_PLATFORM = "billingPlatform"
        const val CART_ID = "cartId"
        const val CONTENT_ID = "contentId"
        const val CONTENT_TYPE = "contentType"
        const val COUPON_USED = "couponUsed"
        const val CURRENCY = "currency"
        const val ERROR = "error"
        const val IS_WARM = "isWarm"
        const val METHOD = "method"
        const val PRICE = "price"
        const val PRODUCT_ID = "productId"
        const val QUANTITY = "quantity"
        const val SKU = "sku"
        const val SUCCESSFUL = "successful"
    }
}
