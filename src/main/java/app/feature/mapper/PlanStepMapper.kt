/*
 * Maps each PlanStepType to a PlanStepUiModel, resolving the description text through the injected
 * StringResolver and picking drawable resources for the icon fields.
 */
package app.feature.mapper

import app.core.mapping.Mapper
import app.feature.R
import app.feature.model.PlanStepType
import app.feature.model.PlanStepUiModel
import app.ui.StringResolver

class PlanStepMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<PlanStepType, PlanStepUiModel> {

    override fun mapFrom(from: PlanStepType): PlanStepUiModel {
        // The when has no else branch, so adding a PlanStepType value will not compile until a
        // branch is added here.
        return when (from) {
            // DIFFERENTIAL uses one drawable for all three fields, while STEP_BY_STEP has separate
            // bold and regular drawables.
            PlanStepType.DIFFERENTIAL -> PlanStepUiModel(
                description = stringResourceProvider.getString(R.string.differential),
                icon = R.drawable.differential,
                boldIconContentDescription = R.drawable.differential,
                regularIconContentDescription = R.drawable.differential
            )
            PlanStepType.STEP_BY_STEP -> PlanStepUiModel(
                description = stringResourceProvider.getString(R.string.differential_by_steps),
                icon = R.drawable.differential_by_steps,
                boldIconContentDescription = R.drawable.differential_by_steps_bold,
                regularIconContentDescription = R.drawable.differential_by_steps_regular
            )
        }
    }
}
