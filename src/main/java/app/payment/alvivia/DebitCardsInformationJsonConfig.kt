/*
 * Declares the typed config entry debit_cards_information_json, whose default is a
 * DebitCardsInformationJsonValue made with its no-argument constructor.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.DebitCardsInformationJsonValue

class DebitCardsInformationJsonConfig : TypedConfig<DebitCardsInformationJsonValue> {
    override val key: String = "debit_cards_information_json"
    override val updatedAt: String = "2020-06-30T18:27:53.507Z"
    override val defaultConditionId: String = "a024ed4f-01dc-40ef-9a8e-97382a0f3d8c"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: DebitCardsInformationJsonValue = DebitCardsInformationJsonValue()

    /**
     * Adds nothing of its own: the raw string becomes an AlviViaEntry in the inherited TypedConfig
     * toConfig.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
