/*
 * Models add-to-cart analytics events as a closed set of variants that share one attribute bundle
 * and differ only in event id and business-model tag. The base class reads six attribute values
 * once at construction, and params later joins them with the variant's businessModel into a
 * seven-entry map. Each variant also keeps the attributes itself for equality, hashing and
 * toString, so two events match only when both the variant and the attributes match.
 */
package app.analytics.events11

import app.analytics.attributes.AddToCartAttributes
import app.analytics.events6.TrackingEvent

sealed class AddToCartEvent(addToCartAttributes: AddToCartAttributes) : TrackingEvent {

    override val version: Int get() = 0

    /**
     * These run during base-class initialization, before any subclass field such as eventId is
     * assigned. Initializers here must therefore not read id, whose getter would still find
     * eventId unset.
     */
    private val price = addToCartAttributes.price
    private val currency = addToCartAttributes.currency

    private val quantity = addToCartAttributes.quantity
    private val content = addToCartAttributes.content
    private val itemId = addToCartAttributes.itemId

    /**
     * Only params reads this, never construction, so variants can supply it through getters. A
     * null from StandardAddToCart or BraneRenAddToCart still appears in params as an
     * afBusinessModel entry.
     */
    abstract val businessModel: String?
    private val contentType = addToCartAttributes.contentType

    class StandardAddToCart(private val addToCartAttributes: AddToCartAttributes) :
        AddToCartEvent(addToCartAttributes) {
        private val eventId = "af_add_to_cart"

        override val id: String
            get() = eventId

        override val businessModel: String?
            get() = null

        /**
         * Equality requires the exact variant, so StandardAddToCart and BraneRenAddToCart built
         * from equal attributes are unequal even though both report a null businessModel. hashCode
         * below uses the attributes alone, which stays consistent because equal events have equal
         * attributes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardAddToCart) return false
            return addToCartAttributes == other.addToCartAttributes
        }

        override fun hashCode(): Int = addToCartAttributes.hashCode()

        /**
         * The label is a fixed string independent of the class name, e.g. AfAddToCart here, so
         * renaming the class leaves it unchanged.
         */
        override fun toString(): String = "AfAddToCart(addToCartAttributes=$addToCartAttributes)"
    }

    class BeverageAddToCart(private val addToCartAttributes: AddToCartAttributes) :
        AddToCartEvent(addToCartAttributes) {
        private val eventId = "af_add_to_cart_beverage"

        override val id: String
            get() = eventId

        override val businessModel: String?
            get() = "BEVERAGE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BeverageAddToCart) return false
            return addToCartAttributes == other.addToCartAttributes
        }

        override fun hashCode(): Int = addToCartAttributes.hashCode()

        override fun toString(): String = "AfAddToCartBeverage(addToCartAttributes=$addToCartAttributes)"
    }

    class MercadoAddToCart(private val addToCartAttributes: AddToCartAttributes) :
        AddToCartEvent(addToCartAttributes) {
        private val eventId = "af_add_to_cart_mercado"

        override val id: String
            get() = eventId

        override val businessModel: String?
            get() = "MERCADO"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MercadoAddToCart) return false
            return addToCartAttributes == other.addToCartAttributes
        }

        override fun hashCode(): Int = addToCartAttributes.hashCode()

        override fun toString(): String = "AfAddToCartMercado(addToCartAttributes=$addToCartAttributes)"
    }

    class DarkStoreAddToCart(private val addToCartAttributes: AddToCartAttributes) :
        AddToCartEvent(addToCartAttributes) {
        private val eventId = "af_add_to_cart_darkstore"

        override val id: String
            get() = eventId

        override val businessModel: String?
            get() = "DARKSTORE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DarkStoreAddToCart) return false
            return addToCartAttributes == other.addToCartAttributes
        }

        override fun hashCode(): Int = addToCartAttributes.hashCode()

        override fun toString(): String = "AfAddToCartDarkStore(addToCartAttributes=$addToCartAttributes)"
    }

    class BraneRenAddToCart(private val addToCartAttributes: AddToCartAttributes) :
        AddToCartEvent(addToCartAttributes) {
        private val eventId = "af_add_to_cart_braneren"

        override val id: String
            get() = eventId

        override val businessModel: String?
            get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BraneRenAddToCart) return false
            return addToCartAttributes == other.addToCartAttributes
        }

        override fun hashCode(): Int = addToCartAttributes.hashCode()

        override fun toString(): String = "AfAddToCartBraneRen(addToCartAttributes=$addToCartAttributes)"
    }

    /**
     * The map is rebuilt on every access. All seven keys are always present in this order, and
     * null values are kept as entries, e.g. a StandardAddToCart yields afBusinessModel to null
     * beside the six attribute values.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "afBusinessModel" to businessModel,
        "afContent" to content,
        "afContentId" to itemId,
        "afContentType" to contentType,
        "afPrice" to price,
        "afCurrency" to currency,
        "afQuantity" to quantity
    )
}
