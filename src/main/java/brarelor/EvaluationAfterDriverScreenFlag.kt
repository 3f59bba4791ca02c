/*
 * Declares a typed config entry under a fixed key. Its fallback value is a default-constructed
 * EvaluationAfterDriverScreenEnabledValue, with a fixed condition id, condition name and update
 * timestamp.
 */
package brarelor

import app.config13.TypedConfig
import br.com.miretec.evaluation.after.driver.config.alvivia.EvaluationAfterDriverScreenEnabledValue

class EvaluationAfterDriverScreenFlag : TypedConfig<EvaluationAfterDriverScreenEnabledValue> {
    override val key = "evaluation_after_driver_screen_enabled"
    override val defaultConditionId = "07704084-4bf6-4ebc-b3bb-adac7574dfbd"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-08-18T18:34:48.396Z"
    override val defaultValue =
        EvaluationAfterDriverScreenEnabledValue()
}
