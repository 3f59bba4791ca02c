/*
 * Typed config entry for showing app review in the user area, giving its key, a fallback default
 * condition and a default value instance.
 */
package app.appreview

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.survey.appreview.config.alvivia.ShowAppReviewOnUserAreaValue

class ShowAppReviewOnUserAreaConfig: TypedConfig<ShowAppReviewOnUserAreaValue> {
    /**
     * Type is inferred as String from the literal, unlike the explicit types on the sibling
     * fields.
     */
    override val key = "show_app_review_on_user_area"
    override val defaultConditionId: String = "ab5ad28a-1b22-40e5-9a4e-79e5bb060745"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-09-23T18:14:42.387Z"
    override val defaultValue: ShowAppReviewOnUserAreaValue = ShowAppReviewOnUserAreaValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
