/*
 * Typed config entry for the Android in-app review enabled setting, naming its lookup key, a
 * fallback default condition and a default value of its own value type.
 */
package app.appreview

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.survey.appreview.config.alvivia.AndroidInAppReviewEnabledValue

class AndroidInAppReviewEnabledConfig: TypedConfig<AndroidInAppReviewEnabledValue> {
    override val key: String = "android_in_app_review_enabled"
    override val defaultConditionId: String = "07d6ce5d-ad0a-4726-948e-d7d94408c30f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-10-05T00:49:28.347Z"
    override val defaultValue: AndroidInAppReviewEnabledValue = AndroidInAppReviewEnabledValue()

    /**
     * Overridden only to delegate to the TypedConfig implementation, which turns the raw string
     * value into an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
