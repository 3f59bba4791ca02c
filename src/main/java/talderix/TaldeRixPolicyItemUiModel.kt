/*
 * Display values for one policy row; only isLastItem, which defaults to false, can change after
 * construction.
 */
package talderix

import androidx.annotation.StringRes

data class TaldeRixPolicyItemUiModel(
    val id: String,
    val title: String,
    val quantity: String,
    @StringRes val maxValueStringResource: Int,
    val maxValue: String,
    var isLastItem: Boolean = false
)
