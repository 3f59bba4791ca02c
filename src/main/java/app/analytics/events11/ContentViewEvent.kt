/*
 * Models content-view analytics events as a closed set of variants, each fixing an event id and a
 * business-model tag around optional ContentViewParameters. The base class reads content type and
 * content id from the parameters at construction and tolerates null. params later joins those two
 * values with the variant's businessModel. StandardContentView and MercadoClienteContentView
 * require parameters, while the other variants default to null, which still yields a full
 * three-key map with null values.
 */
package app.analytics.events11

import app.analytics.events6.TrackingEvent

sealed class ContentViewEvent(contentViewParameters: ContentViewParameters?) : TrackingEvent {
    override val version: Int get() = 0

    /**
     * Safe calls make both fields null when no parameters are given. Like every base-class
     * initializer, they run before the subclass assigns eventId, so they must not touch id.
     */
    private val contentType = contentViewParameters?.contentType
    private val contentId = contentViewParameters?.contentId

    /**
     * Each variant supplies this as a constant getter. StandardContentView and BraneRenContentView
     * both return null, so with equal parameters their params maps are identical and only id tells
     * them apart.
     */
    abstract val businessModel: String?

    class StandardContentView(private val contentViewParameters: ContentViewParameters) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = null

        // This matches only the same variant with equal parameters. hashCode below hashes the
        // parameters alone, which agrees with this rule.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        override fun hashCode(): Int = contentViewParameters.hashCode()

        override fun toString(): String = "AfContentView(contentViewParameters=$contentViewParameters)"
    }

    class MercadoClienteContentView(private val contentViewParameters: ContentViewParameters) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view_mercado_cliente"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = "MERCADO"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MercadoClienteContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        override fun hashCode(): Int = contentViewParameters.hashCode()

        override fun toString(): String = "AfContentViewMercadoCliente(contentViewParameters=$contentViewParameters)"
    }

    /**
     * Parameters are optional here. MercadoHomeContentView() with no argument holds null, so its
     * params carry null for afContentId and afContentType.
     */
    class MercadoHomeContentView(private val contentViewParameters: ContentViewParameters? = null) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view_mercado_home"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = "MERCADO"

        /**
         * Two instances built without parameters compare equal because null == null holds, and
         * both hash to 0 below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MercadoHomeContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        /**
         * Null parameters map to 0, so hashing the default-constructed form never throws.
         */
        override fun hashCode(): Int = contentViewParameters?.hashCode() ?: 0

        override fun toString(): String = "AfContentViewMercadoHome(contentViewParameters=$contentViewParameters)"
    }

    class BeverageContentView(private val contentViewParameters: ContentViewParameters? = null) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view_beverage"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = "BEVERAGE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BeverageContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        override fun hashCode(): Int = contentViewParameters?.hashCode() ?: 0

        override fun toString(): String = "AfContentViewBeverage(contentViewParameters=$contentViewParameters)"
    }

    class DarkStoreContentView(private val contentViewParameters: ContentViewParameters? = null) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view_darkstore"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = "DARKSTORE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DarkStoreContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        override fun hashCode(): Int = contentViewParameters?.hashCode() ?: 0

        override fun toString(): String = "AfContentViewDarkStore(contentViewParameters=$contentViewParameters)"
    }

    class BraneRenContentView(private val contentViewParameters: ContentViewParameters? = null) :
        ContentViewEvent(contentViewParameters) {
        private val eventId = "af_content_view_braneren"
        override val id: String
            get() = eventId
        override val businessModel: String?
            get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BraneRenContentView) return false
            return contentViewParameters == other.contentViewParameters
        }

        override fun hashCode(): Int = contentViewParameters?.hashCode() ?: 0

        override fun toString(): String = "AfContentViewBraneRen(contentViewParameters=$contentViewParameters)"
    }

    /**
     * A fresh three-entry map is built per access in this key order. For example,
     * BeverageContentView() gives afContentId null, afContentType null and afBusinessModel
     * BEVERAGE.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "afContentId" to contentId,
        "afContentType" to contentType,
        "afBusinessModel" to businessModel
    )
}
