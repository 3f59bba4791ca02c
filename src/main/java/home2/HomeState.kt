/*
 * Three UI states for home: loading, empty, or loaded with its model.
 */
package home2

import app.brinolix.SelvoNorUiModel

sealed class HomeState {

    object LoadingState : HomeState()

    object EmptyState : HomeState()

    class LoadedState(
        val model: SelvoNorUiModel
    ) : HomeState()
}
