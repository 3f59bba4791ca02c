/*
 * Typed config for the is_nps_review_dialog_enabled key, giving fixed FALLBACK condition metadata
 * and a default-constructed IsNpsReviewDialogEnabledValue as its default value.
 */
package app.config.nps

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.survey.nps.config.alvivia.IsNpsReviewDialogEnabledValue

class NpsReviewDialogEnabledConfig : TypedConfig<IsNpsReviewDialogEnabledValue> {

    override val key: String
        get() = "is_nps_review_dialog_enabled"

    override val defaultConditionId: String
        get() = "5b6f1ddd-7874-449b-b517-b1503bf1f6b9"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-04-22T15:03:35.486Z"

    /**
     * Only delegates to the TypedConfig conversion, so parsing behaves exactly as the interface
     * defines it.
     */
    override fun toConfig(value: String): AlviViaEntry =
        super.toConfig(value)

    override val defaultValue: IsNpsReviewDialogEnabledValue = IsNpsReviewDialogEnabledValue()
}
