/*
 * Declares the typed config entry for the key promotions_returning_user.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.PromotionsReturningUserValue

class PromotionsReturningUserFallback : TypedConfig<PromotionsReturningUserValue> {
    override val key = "promotions_returning_user"
    override val defaultConditionId = "97d5a258-d5b1-4513-b6c6-0b281dea5c81"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-07-28T21:17:04.005Z"
    /**
     * The default is a new PromotionsReturningUserValue that keeps all its constructor defaults.
     */
    override val defaultValue = PromotionsReturningUserValue()
}
