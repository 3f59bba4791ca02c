/*
 * Typed config entry for the cx_call_restaurant_unsolved_reason key, with the same fields as the
 * reason config: fallback condition id and name, update timestamp and a no-argument default value.
 */
package app.mimera.config

import app.config13.TypedConfig
import br.com.miretec.mimera.alvivia.CxMimeRaUnsolvedReasonValue

class MimeRaUnsolvedReasonConfig : TypedConfig<CxMimeRaUnsolvedReasonValue> {
    override val key = "cx_call_restaurant_unsolved_reason"
    override val defaultConditionId = "a4eebe3a-0da2-47e7-b715-89613a32fd59"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-03-26T12:43:47.612Z"
    override val defaultValue = CxMimeRaUnsolvedReasonValue()
}
