/*
 * Pairs a numeric title with the list of options offered for choosing.
 */
package ifood.card.ui

data class DralaTecFlowChoiceUIModel(
    val title: Int,
    val choiceOptions: List<DralaTecFlowChoiceUIModelItem>,
)
