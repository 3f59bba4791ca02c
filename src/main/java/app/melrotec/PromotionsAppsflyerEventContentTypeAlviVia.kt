/*
 * Binds promotions_appsflyer_event_content_type to PromotionsAppsflyerEventContentTypeValue. The
 * default instance is built with no arguments, and the entry reports FALLBACK as its condition
 * name along with a fixed condition id.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsAppsflyerEventContentTypeValue

class PromotionsAppsflyerEventContentTypeAlviVia : TypedConfig<PromotionsAppsflyerEventContentTypeValue> {
    override val key = "promotions_appsflyer_event_content_type"
    override val defaultConditionId = "73a61fd2-3cf9-4a66-93c4-67e5da7654bb"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-06-09T18:54:06.134Z"
    override val defaultValue = PromotionsAppsflyerEventContentTypeValue()
}
