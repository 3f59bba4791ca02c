/*
 * Declares the typed config entry under promotions_appsflyer_audit_events. It carries a FALLBACK
 * condition and a default PromotionsAppsflyerAuditEventsValue from its no-argument constructor.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsAppsflyerAuditEventsValue

class PromotionsAppsflyerAuditEventsAlviVia : TypedConfig<PromotionsAppsflyerAuditEventsValue> {
    override val key = "promotions_appsflyer_audit_events"
    override val defaultConditionId = "04b4935e-bf8f-4d40-8b71-8716a35949ec"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-10-07T20:21:54.996Z"
    override val defaultValue = PromotionsAppsflyerAuditEventsValue()
}
