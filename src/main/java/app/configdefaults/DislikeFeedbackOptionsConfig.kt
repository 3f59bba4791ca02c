/*
 * Declares the dislike_feedback_options fallback: the key, the FALLBACK condition's id and name,
 * an updatedAt timestamp and a default-constructed options value.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.DislikeFeedbackOptionsValue

class DislikeFeedbackOptionsConfig : TypedConfig<DislikeFeedbackOptionsValue> {

    override val key = "dislike_feedback_options"
    override val defaultConditionId = "ed1c376d-733c-44f6-ab12-f5f3683b1ef0"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-31T18:41:19.348Z"

    override val defaultValue = DislikeFeedbackOptionsValue()
}
