package app.feature.model

import androidx.annotation.DrawableRes

/**
 * A plan step as shown: its text, its icon and the drawables that the bold and regular forms use.
 */
data class PlanStepUiModel(
    val description: String,
    @DrawableRes val icon: Int,
    @DrawableRes val boldIconContentDescription: Int,
    @DrawableRes val regularIconContentDescription: Int
)
