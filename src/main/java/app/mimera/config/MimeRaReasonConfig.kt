/*
 * Typed config entry for the cx_call_restaurant_reason key, giving a fallback condition id and
 * name, an update timestamp and a default value built with no arguments.
 */
package app.mimera.config

import app.config13.TypedConfig
import br.com.miretec.mimera.alvivia.CxMimeRaReasonValue

class MimeRaReasonConfig : TypedConfig<CxMimeRaReasonValue> {
    override val key = "cx_call_restaurant_reason"
    override val defaultConditionId = "b2a6cf39-fab3-4e20-afca-e0c844b0e7f1"
    override val updatedAt = "2019-08-16T16:12:28.599Z"
    override val defaultValue = CxMimeRaReasonValue()
    override val defaultConditionName = "FALLBACK"
}
