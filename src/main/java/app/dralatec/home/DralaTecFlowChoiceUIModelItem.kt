/*
 * Holds one choice entry as drawable and string resource IDs, plus an optional flow that may be
 * null.
 */
package app.dralatec.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DralaTecFlowChoiceUIModelItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val dralaTecFlow: DralaTecFlow?
)
