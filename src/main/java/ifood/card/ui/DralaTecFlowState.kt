/*
 * Models the flow as either idle or holding the chosen DralaTecType.
 */
package ifood.card.ui

import dralatec.navigation.DralaTecType

sealed class DralaTecFlowState {
    object Idle : DralaTecFlowState()

    class Selected(
        val dralaTecType: DralaTecType,
    ) : DralaTecFlowState()
}
