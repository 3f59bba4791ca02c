/*
 * Typed config entry for the disable app review setting, giving its key, a fallback default
 * condition and a default value instance.
 */
package app.appreview

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.survey.appreview.config.alvivia.DisableAppReviewValue

class DisableAppReviewConfig: TypedConfig<DisableAppReviewValue> {
    override val key: String = "disable_app_review"
    override val defaultConditionId: String = "88b0d136-1912-4ab4-8a31-868e8128181c"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-09-23T18:08:19.168Z"
    override val defaultValue: DisableAppReviewValue = DisableAppReviewValue()

    /**
     * Delegates to the TypedConfig implementation to build an AlviViaEntry from the raw string
     * value.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
