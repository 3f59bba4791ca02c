package ifood.card.ui

import dralatec.navigation.DralaTecType

/**
 * Each option carries the DralaTecType that is reported when the user picks it.
 */
data class DralaTecFlowChoiceUIModelItem(
    val image: Int,
    val title: Int,
    val description: Int,
    val dralaTecType: DralaTecType,
)
