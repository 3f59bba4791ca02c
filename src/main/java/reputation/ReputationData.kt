/*
 * Immutable record of one store's reputation for a reference month: five ReputationLevel
 * indicators plus participant and eligible flags, with data-class equality and copy.
 */
package reputation

import reputation.model.ReputationLevel
import java.util.Date

data class ReputationData(
    val storeId: String,
    val referenceMonth: Date,
    val cancellationIndicator: ReputationLevel,
    val delayIndicator: ReputationLevel,
    val reviewIndicator: ReputationLevel,
    val ticketIndicator: ReputationLevel,
    val participant: Boolean,
    val eligible: Boolean,
    val scoreIndicator: ReputationLevel
)
