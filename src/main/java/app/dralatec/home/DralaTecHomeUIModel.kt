/*
 * Bundles the home screen's title, description, choice list and banner; the banner reuses the
 * choice item type, and tabs default to null.
 */
package app.dralatec.home

import androidx.annotation.StringRes

data class DralaTecHomeUIModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val choiceOptions: List<DralaTecFlowChoiceUIModelItem>,
    val banner: DralaTecFlowChoiceUIModelItem,
    val tabs: List<Any>? = null
)
